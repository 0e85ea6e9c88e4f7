/*
 * Bottom-sheet dialog that takes a voucher code, sends it for redemption through the
 * activity-scoped RewardViewModel and reacts to the redemption state it publishes. The submit
 * button starts disabled and is enabled only while the input has text. Tapping it logs an
 * analytics event and passes the trimmed code to redeem. The redeemingReward observer then turns
 * the button's loading state on or off, toasts the success message and dismisses the dialog, or
 * toasts an error message.
 */
package taxi.tap30.passenger.feature.voucher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.analytics.EventLoggerKt.log
import app.ride.preview.EvvoMexAnalyticsEvents.torvaVexVoucherConfirm
import app.promotion.reward.RewardViewModel
import app.adventure.navigation.VoucherError
import app.carpool.notification.setSafeOnClickListener
import kotlinx.android.synthetic.main.voucher_dialog.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.domain.entity.RedeemVoucherData
import taxi.tap30.passenger.domain.entity.RewardCode
import taxi.tap30.passenger.play.R

class VoucherDialog : BaseBottomSheetDialogFragment(R.layout.voucher_dialog, R.style.InputBottomSheetDialog) {

    // The view model is owned by the hosting activity, so it is shared with other screens
    private val rewardViewModel by viewModel<RewardViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input is empty when the dialog opens, so submit starts disabled; the text watcher
        // below controls it from then on.
        disableSubmitButton()
        setupCodeInput()
        observeRedeemingReward()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun disableSubmitButton() {
        voucherDialogSubmit.isEnable(false)
    }

    private fun setupCodeInput() {
        voucherDialogCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so the button is enabled whenever the field holds
                // text and disabled again once the field is cleared.
                voucherDialogSubmit.isEnable(!s.toString().isNullOrEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        voucherDialogSubmit.setSafeOnClickListener {
            log(torvaVexVoucherConfirm)
            // Leading and trailing spaces are trimmed and null text becomes an empty string, so
            // typing " AB12 " redeems "AB12".
            rewardViewModel.redeem(
                RewardCode.box_impl(
                    voucherDialogCodeEditText.text?.toString()
                        ?.trim()
                        .orEmpty()
                )
            )
        }
    }

    private fun observeRedeemingReward() {
        // The observer is bound to the view lifecycle, so results stop arriving once the dialog's
        // view is destroyed, even though the view model lives on with the activity.
        rewardViewModel.redeemingReward.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CancelRideSuccess<*, *> -> {
                    voucherDialogSubmit.showLoading(false)
                    // On success the output is cast to RedeemVoucherData to read its message, and
                    // the loading indicator is turned off before the dialog closes.
                    showSuccessAndDismiss((it.output as RedeemVoucherData).successMessage)
                }

                is RequestFailure<*, *> -> {
                    voucherDialogSubmit.showLoading(false)
                    // Only VoucherError failures produce a toast; any other failure just ends the
                    // loading state.
                    if (it.throwable is VoucherError) {
                        showError((it.throwable as VoucherError).message)
                    }
                }

                is Loading<*, *> -> {
                    voucherDialogSubmit.showLoading(true)
                }
            }
        })
    }

    private fun showError(errorMessage: String?) {
        // A null message falls back to the connection-error string.
        Toast.makeText(context, errorMessage ?: getString(R.string.errorparser_internetconnectionerror), Toast.LENGTH_SHORT).show()
    }

    private fun showSuccessAndDismiss(successMessage: String) {
        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
