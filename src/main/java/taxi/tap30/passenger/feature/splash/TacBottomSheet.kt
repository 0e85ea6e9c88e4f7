/*
 * Shows the terms text from the sheet's arguments and, on accept, sends the accepted version to
 * the repository inside the fragment's lifecycle scope. On success it pops itself off the back
 * stack and then updates the stored terms status to that version; on failure it re-enables the
 * button and toasts the mapped error message, falling back to the exception's own message.
 */
package taxi.tap30.passenger.feature.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.service.ErrorMappingKt
import app.splash.repo.TacRepository
import app.ui.openUrl
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.play.R

/**
 * Asks the user to accept the new terms (args url, text, version of action_splash_to_tac). Once
 * accepted, the sheet closes and the splash inits again through the TAC status change.
 */
class TacBottomSheet : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_tac) {

    private val tacRepository: TacRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps can't dismiss the sheet, so accepting is the only way out.
        isCancelable = false
        val args = requireArguments()
        // A missing version argument reads as 0.
        val version = args.getInt("version")
        view.findViewById<TextView>(R.id.tacTextText).text = args.getString("text")
        view.findViewById<View>(R.id.tacReadTermsButton).setOnClickListener {
            requireContext().openUrl(args.getString("url").orEmpty())
        }
        view.findViewById<View>(R.id.tacAcceptTerms).setOnClickListener { button ->
            button.isEnabled = false
            lifecycleScope.launch {
                runCatching { tacRepository.acceptTac(version) }
                    .onSuccess {
                        findNavController().popBackStack()
                        tacRepository.changeTacStatus(version)
                    }
                    .onFailure {
                        button.isEnabled = true
                        Toast.makeText(requireContext(), ErrorMappingKt.error(it)?.message ?: it.message, Toast.LENGTH_LONG).show()
                    }
            }
        }
    }
}
