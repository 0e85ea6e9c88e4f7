/*
 * Fragment where the user types the SMS code sent to a phone number taken from its navigation
 * arguments. The code view and button feed ConfirmationViewModel. Its confirmation event toggles
 * loading, shows errors in the code view and navigates on success. A timer event drives the resend
 * label and blocks resends during the countdown, and a retry event reports failures through
 * showError.
 */
package taxi.tap30.passenger.feature.auth.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.auth.confirmation.ConfirmationViewModel
import app.auth.directions.AuthDirections
import app.auth.directions.ConfirmationCodeScreenArgs
import app.auth.R
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.util.toLocaleDigits
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.feature.auth.widget.ConfirmCodeView
import taxi.tap30.passenger.feature.registration.viewmodel.state.DataState

/** The SMS code destination of auth_nav_graph: a signed-up user goes on to splash, a new one to sign-up. */
class ConfirmationCodeScreen : BaseFragment() {
    override val applyTopMargin = true
    override val layoutId = R.layout.screen_confirmation_code

    /**
     * Lazy because arguments can only be read once the fragment is attached; the view model below
     * gets this number as its construction parameter.
     */
    private val phoneNumber by lazy { ConfirmationCodeScreenArgs.fromBundle(requireArguments()).phoneNumber }
    private val confirmationViewModel by viewModel<ConfirmationViewModel> { parametersOf(phoneNumber) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val codeView = view.findViewById<ConfirmCodeView>(R.id.confirmCodeEditText)
        val button = view.findViewById<PrimaryButton>(R.id.confirmCodeBtn)
        val resend = view.findViewById<TextView>(R.id.confirmCodeResendBox)
        view.findViewById<TextView>(R.id.confirmationDescriptionTextView).text =
            getString(R.string.signinverificationcode_explain, phoneNumber.toLocaleDigits())
        // Stays disabled until a full code has been typed.
        button.isEnable(false)
        // Enabled only at exactly five characters: four keeps it off, five turns it on.
        codeView.setOnVerificationCodeChange { button.isEnable(it.length == 5) }
        // A completed code is sent at once, so the button is a second path to the same call.
        codeView.setOnVerificationCodeFill { confirmationViewModel.sendConfirmationCode(it) }
        button.setOnClickListener { confirmationViewModel.sendConfirmationCode(codeView.getCode()) }
        resend.setOnClickListener {
            // Ignored while the countdown emits DataState, so a resend cannot start mid-countdown.
            if (confirmationViewModel.timerCounterLiveEvent.value !is DataState) confirmationViewModel.resendVerificationCode()
        }
        // Observing the state starts the view model, which starts the resend countdown.
        confirmationViewModel.subscribeOnView {}
        confirmationViewModel.timerCounterLiveEvent.observeOnView {
            resend.text = when (it) {
                is DataState -> getString(R.string.x_second_to_resend_code, it.data.toString().toLocaleDigits())
                else -> getString(R.string.resend_code)
            }
        }
        confirmationViewModel.confirmationCodeLiveEvent.observeOnView {
            // The Idle state shows the button's loading and locks the code view; any other state
            // unlocks it.
            button.showLoading(it is Idle)
            codeView.isEnabled = it !is Idle
            // Registered users go to the signed-up destination, others to sign-up with the terms
            // URL, which may be null.
            if (it is Success) findNavController().navigate(
                if (it.data.user.registered) AuthDirections.confirmCodeSignedUp()
                else AuthDirections.actionConfirmationCodeViewToSignupView(it.data.tacInfo?.url)
            )
            // A failure with no title falls back to the generic unknown-error text.
            if (it is Failure) codeView.setErrorMode(it.title ?: getString(R.string.unknown_error))
        }
        confirmationViewModel.retrySigningInLiveData.observeOnView {
            if (it is Failure) showError(it.title ?: getString(R.string.unknown_error))
        }
        // Opens the keyboard at once so the user can type without tapping the field.
        codeView.showKeyboard()
    }
}
