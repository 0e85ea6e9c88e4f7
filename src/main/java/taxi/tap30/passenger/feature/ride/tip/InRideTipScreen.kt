/*
 * Shows a bottom-sheet dialog for adding or cancelling a tip during the current ride. The ride id
 * passed to `create` keys both tip view models, and a `TipCreditController` built in
 * `onViewCreated` takes the input and submit views. The payment method from `RideViewModel`
 * decides the mode: credit rides request a credit refresh and show remaining credit, while cash
 * rides hide the credit rows. Each `TipViewModel` state update redraws the credit state first and
 * then the passenger share, which stores the share in credit units in `tipAmountInCredit` for the
 * next credit calculation.
 */
package taxi.tap30.passenger.feature.ride.tip

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.ride.AppLayouts
import app.ride.RideViewModel
import app.ride.StringIds
import app.ride.tip.TipCreditController
import app.ride.tip.TipStatusViewModel
import app.ride.tip.TipViewModel
import app.util.makeLongToast
import app.util.toLocaleDigits
import kotlinx.android.synthetic.main.screen_inridetip.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible

class InRideTipScreen :
    BaseBottomSheetDialogFragment(AppLayouts.screen_inridetip) {
    /**
     * Nullable because it exists only between `onViewCreated` and `onDestroyView`, which creates
     * it and then releases it.
     */
    private var tippingPageViewController: TipCreditController? = null
    private val rideViewModel by sharedViewModel<RideViewModel>()
    /**
     * Lazy, so the arguments are read only on first use; `!!` throws if the screen was not built
     * through `create`.
     */
    private val rideId by lazy {
        RideId.box_impl(requireArguments().getString(InRideTipRideIdKey)!!)
    }
    /**
     * Shared with the activity and keyed by the ride id string, so other screens may see the same
     * tip state.
     */
    private val tipViewModel by sharedViewModel<TipViewModel> {
        parametersOf(rideId.id)
    }

    /**
     * Scoped to this fragment only, unlike the shared `TipViewModel`; it handles cancelling.
     */
    private val cancelTipViewModel by viewModel<TipStatusViewModel>{
        parametersOf(rideId.id)
    }

    /**
     * Passenger share converted to credit units by `showPassengerShare`; `showCreditState`
     * subtracts it from the available credit.
     */
    private var tipAmountInCredit = 0L



    override fun onDestroyView() {
        // The controller is torn down before the view goes away, while its views are still
        // attached.
        tippingPageViewController?.onDestroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tipReject.setOnClickListener {
            dismiss()
        }

        // `onTippingCompleted` ignores both arguments and just closes the sheet.
        tippingPageViewController = TipCreditController(
            context = requireContext(),
            tipCreditErrorText = tipCreditErrorText,
            tipCreditText = tipCreditText,
            tipCreditInCreaseAmount = tipCreditInCreaseAmount,
            tipCreditCurrency = tipCreditCurrency,
            desiredTipLayout = desiredTipLayout,
            editTextCurrency = editTextCurrency,
            tipTextinputlayout = tipTextinputlayout,
            tipEdittext = tipEdittext,
            resources = resources,
            tipStatusViewModel = cancelTipViewModel,
            tipViewModel = tipViewModel,
            tipSubmit = tipSubmit,
            onTippingCompleted = { _, _ ->
                dismiss()
            }
        )
        // Passing `viewLifecycleOwner` ties the controller's observations to this view's lifetime.
        tippingPageViewController?.onViewCreated(viewLifecycleOwner)

        tipCancelButton.setOnClickListener {
            cancelTipViewModel.cancelTip()
        }

        // `Idle` means a cancel is in progress, so it swaps the button for a spinner. `Success`
        // closes the dialog. `Failure` restores the button and shows its title as a toast, but
        // only when the fragment still has a context.
        cancelTipViewModel.cancelTipSingleLiveEvent.observe(this, Observer {
            when(it){
                is Success -> {
                    tipCancelProgressBar.gone()
                    tipCancelButton.visible()
                    this.dialog?.dismiss()

                }
                is Idle -> {
                    tipCancelProgressBar.visible()
                    tipCancelButton.gone()
                }
                is Failure<*> -> {
                    tipCancelProgressBar.gone()
                    tipCancelButton.visible()
                    context?.run {
                        it.title?.let { title->
                            title.makeLongToast(this)
                        }
                    }
                }
            }
        })

        // `!!` throws if there is no current ride status when the view is created.
        val passengerShare = rideViewModel.getCurrentRideStatus()!!.passengerShare

        /** cash is false, credit is true */
        val isPaymentCredit = (rideViewModel.getCurrentRideStatus()?.paymentMethod != PaymentMethod.CASH)
        when(isPaymentCredit) {
            true -> {
                // Only credit rides fetch credit; cash rides never load it.
                tipViewModel.requestCreditUpdate()
            }
            else -> Unit
        }

        // Runs on every state emission, so the views track the latest credit and tipping info.
        subscribe(tipViewModel){
            when(isPaymentCredit){
                true-> showCreditState(it.credit, it.tippingInfo)
                else -> Unit
            }
            when(it.tippingInfo){
                is Success-> {
                    // Reads `currentState`, not the emitted value; `!!` expects a `Success` to
                    // carry data.
                    val tipData = tipViewModel.currentState.tippingInfo.data!!
                    showPassengerShare(
                        amount = passengerShare,
                        tipcurrencyInfo = tipData
                    )
                    when(isPaymentCredit) {
                        false ->{
                            tipCreditText.visibility = View.GONE
                            tipCreditCurrency.visibility = View.GONE
                            tipCreditTitle.visibility = View.GONE
                        }
                        else -> Unit
                    }
                    tipDescriptionText.apply {
                        text = when (isPaymentCredit) {
                            true -> getString(StringIds.tip_description_credit)
                            false -> getString(StringIds.tip_description_cash)
                        }
                    }
                    tippingPageViewController?.updateTipData(tipData)
                    // The cancel button appears only when a tip amount is already set.
                    tipCancelButton.visibility = when{
                        tipData.tip.amount == null -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * Updates the credit views only once tipping info has loaded. A credit `Failure` changes
     * nothing here, so the title and currency stay visible.
     */
    fun showCreditState(
        credit: Resource<CreditData>,
        tippingInfo: Resource<TippingInfo>
    ) {
        tipCreditCurrency.apply {
            visibility = View.VISIBLE
        }
        tipCreditTitle.apply {
            visibility = View.VISIBLE
        }
        when (tippingInfo) {
            is Success -> {
                when (credit) {
                    is Success -> {
                        // Example: credit amount 50 at exchange rate 10 gives 500, and with a
                        // share of 200 the result is 300. `toInt` truncates the product before the
                        // subtraction.
                        tippingPageViewController?.updateCurrentCredit(
                            credit = (credit.data.amount * credit.data.creditExchangeRate).toInt() - tipAmountInCredit
                        )
                        tipCreditText.apply {
                            visible()
                        }
                        tipCreditProgressBar.apply {
                            gone()
                        }
                    }
                    is Idle -> {
                        tipCreditText.apply {
                            gone()
                        }
                        tipCreditProgressBar.apply {
                            visible()
                        }
                    }
                }
            }
        }
    }

    fun showPassengerShare(
        amount: Long,
        tipcurrencyInfo: TippingInfo
    ) {
        // Example: share 12000 at rate 0.1 gives 1200.0, stored as 1200; `toLong` drops any
        // fraction.
        tipAmountInCredit = (amount * tipcurrencyInfo.currency.currencyExchangeRate).toLong()
        tipPassengerShareText.text = tipAmountInCredit.toLocaleDigits(true)
        tipPassengerShareCurrency.text = tipcurrencyInfo.currency.text
    }

    companion object {
        private const val InRideTipRideIdKey = "InRideTipRideIdKey"


        /**
         * Stores the ride id under the key that the lazy `rideId` reads back.
         */
        fun create(rideId: RideId): InRideTipScreen {
            return InRideTipScreen().apply {
                arguments = Bundle().apply {
                    putString(InRideTipRideIdKey, rideId.id)
                }
            }
        }
    }
}
