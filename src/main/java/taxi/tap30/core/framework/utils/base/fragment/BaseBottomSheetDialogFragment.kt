/*
 * Bottom-sheet dialog base that inflates a given layout and can apply a theme. When it starts, it
 * can also set a peek height and a fixed, fully expanded mode. Subclasses can observe state view
 * models and hand results back through the activity-scoped ResultViewModel.
 */
package taxi.tap30.core.framework.utils.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.BaseStateViewModel
import app.ui.resultstore.ResultViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseBottomSheetDialogFragment(
    private val layoutId: Int,
    private val themeId: Int? = null,
    private val peekHeight: Int = 0
) : BottomSheetDialogFragment() {
    open val isFixedSize: Boolean = false

    /**
     * A null themeId keeps the default bottom-sheet theme.
     */
    override fun getTheme(): Int = themeId ?: super.getTheme()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        // Returns early if the dialog is not a BottomSheetDialog, leaving the sheet's default
        // behaviour.
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        // The default of 0, or any negative value, keeps the behaviour's own peek height.
        if (peekHeight > 0) behavior.peekHeight = peekHeight
        // With skipCollapsed, a drag down from expanded goes straight to hidden instead of
        // stopping at the collapsed height.
        if (isFixedSize) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun <STATE> subscribe(viewModel: BaseStateViewModel<STATE>, stateChange: (STATE) -> Unit) {
        viewModel.observe(this, stateChange)
    }

    /** Hands the result to the activity's result store, where the screen that asked for it picks it up. */
    fun setResult(request: Any, data: Any) {
        // The view model is scoped to the host activity, not this fragment, so the result is still
        // there after the sheet is dismissed.
        getViewModel(null, ResultViewModel::class, { ViewModelOwner.from(requireActivity(), requireActivity()) }, null)
            .onResultProvided(request, data)
    }
}
