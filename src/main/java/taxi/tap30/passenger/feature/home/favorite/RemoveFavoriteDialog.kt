/*
 * Bottom sheet that either confirms removing a favorite or, in Append mode, asks whether to
 * replace an existing favorite of the same kind. In remove mode the positive button calls
 * removeFavorite on the activity-shared view model, and the result event then drives the button's
 * loading state and the closing. In Append mode nothing is removed: the button only marks the
 * answer, and onDismiss hands it to the view model.
 */
package taxi.tap30.passenger.feature.home.favorite

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.common.resource.Failure
import app.common.resource.Success
import app.common.resource.Idle
import app.favorite.navigation.RemoveFavoriteDialogArgs
import app.favorite.adapter.FavoriteViewModel2 as FavoriteViewModel
import app.util.makeLongToast

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.play.R

class RemoveFavoriteDialog : BaseBottomSheetDialogFragment(R.layout.dialog_removefavorite) {
    // The activity's, so an Append answer reaches the add screen that asked.
    val viewModel: FavoriteViewModel by sharedViewModel()

    private val argsDelegate = navArgs<RemoveFavoriteDialogArgs>()
    val args: RemoveFavoriteDialogArgs by argsDelegate
    /** Append: adding a favorite of a kind that exists asks to replace it; the answer goes to confirmIsShown when the dialog closes. */
    private val append get() = args.favType is ConfirmChangeFavoriteType.Append
    /**
     * Stays false unless the positive button is pressed in Append mode, so closing by the negative
     * button, back or an outside tap answers no.
     */
    private var confirmed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In remove mode the sheet stays open until the removal result arrives through
        // removeFavoriteSingleLiveEvent.
        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive)
            .setOnClickListener { if (append) { confirmed = true; dismiss() } else viewModel.removeFavorite(args.id) }

        requireView().findViewById<SecondaryButton>(R.id.removeFavoriteNegative)
            .setOnClickListener { dismiss() }

        requireView().findViewById<TextView>(R.id.removeFavoriteDescription)
            .text = if (append) getString(R.string.change_favorite_description) else getString(R.string.remove_favorite_description, args.title)
        if (append) {
            requireView().findViewById<TextView>(R.id.removeFavoriteTitle).setText(R.string.duplicated_favorite_title)
            requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).setText(getString(R.string.favorite_change_text))
        }

        // Idle shows the button's loading spinner; Success stops it and closes; Failure stops it
        // and toasts the failure title when there is one, leaving the sheet open to try again.
        viewModel.removeFavoriteSingleLiveEvent.observe(
            viewLifecycleOwner,
            {
                when (it) {

                    is Success<*> -> {
                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(false)
                        dismiss()
                    }

                    is Idle -> {
                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(true)
                    }

                    is Failure -> {

                        // Skipped when the fragment has no context, so no toast is shown then.
                        context?.apply {
                            it.title?.let {
                                it.makeLongToast(this)
                            }
                        }

                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(false)

                    }
                }

            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs on every way the sheet closes, so Append mode always reports an answer,
        // true only after the positive button.
        if (append) viewModel.confirmIsShown(confirmed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
