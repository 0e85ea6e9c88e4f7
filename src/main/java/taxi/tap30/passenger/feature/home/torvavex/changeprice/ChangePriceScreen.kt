/*
 * Shows a bottom sheet that cannot be cancelled, comparing the old and new passenger share from
 * the navigation arguments and asking the passenger to accept or reject the change. Both prices
 * use Persian digits with a separator, and the old one is struck through. The arrow between them
 * points left in right-to-left locales and right otherwise. Each button reports a
 * ChangePriceResult under ChangePriceRequest and then dismisses the dialog, so the caller gets the
 * choice before the sheet closes.
 */
package taxi.tap30.passenger.feature.home.torvavex.changeprice

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import app.carpool.notification.setSafeOnClickListener
import app.common.base.LocaleUtils
import app.home.torvavex.args.ChangePriceScreenArgs
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import app.util.toPersianDigits
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.ChangePriceRequest
import taxi.tap30.passenger.ChangePriceResult

class ChangePriceScreen : BaseBottomSheetDialogFragment(LayoutIds.screen_changeprice) {

    private val args by navArgs<ChangePriceScreenArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallows back presses so the dialog can only be closed through its buttons
        isCancelable = false
        // The callback is bound to this fragment's lifecycle and only sets itself enabled, so a
        // back press is consumed and nothing else happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            isEnabled = true
        }

        val oldPriceText = requireView().findViewById<TextView>(ResourceIds.changePriceOldPriceText)
        oldPriceText.text = args.oldPassengerShare.toPersianDigits(separator = true)

        val newPriceText = requireView().findViewById<TextView>(ResourceIds.changePriceNewPriceText)
        newPriceText.text = args.newPassengerShare.toPersianDigits(separator = true)

        requireView().findViewById<TextView>(ResourceIds.changePriceNewPriceCurrencyText).text =
            args.currency
        requireView().findViewById<TextView>(ResourceIds.changePriceOldPriceCurrencyText).text =
            args.currency

        // OR-ing keeps any paint flags the view already has and only adds the strike-through that
        // marks the old price.
        oldPriceText.paintFlags = oldPriceText.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG

        requireView().findViewById<ImageView>(ResourceIds.changePriceArrowIcon).setImageResource(
            if (LocaleUtils.isRtl()) DrawableRes.ic_arrow_left
            else DrawableRes.ic_arrow_right
        )

        requireView().findViewById<PrimaryButton>(ResourceIds.changePriceAcceptButton)
            .setSafeOnClickListener {
                // Accept and reject differ only in the accepted flag. The result is set before
                // dismissing, and if dialog is null the dismissal is skipped.
                setResult(
                    ChangePriceRequest,
                    ChangePriceResult(accepted = true),
                )
                dialog?.dismiss()
            }

        requireView().findViewById<SecondaryButton>(ResourceIds.changePriceRejectButton)
            .setSafeOnClickListener {
                setResult(
                    ChangePriceRequest,
                    ChangePriceResult(accepted = false),
                )
                dialog?.dismiss()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
