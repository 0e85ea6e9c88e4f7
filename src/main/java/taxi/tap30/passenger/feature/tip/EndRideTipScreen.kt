/*
 * Shows the end-of-ride tip screen. It reads a ride id from the fragment arguments and builds a
 * TipCreditController over the layout's views and two view models keyed by that id. When a tip
 * completes, the screen either opens a bank page for an online payment, whose result comes back
 * through onActivityResult, or shows a paid toast and returns home. An observed PENDING status
 * feeds the controller, while PAID goes home. The cancel action also goes home once its event
 * succeeds, and onResume asks for a fresh status every time the screen comes back.
 */
package taxi.tap30.passenger.feature.tip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.resource.ids.AppNavigator
import app.ride.tip.TipCreditController
import app.ride.tip.TipStatusViewModel
import app.ride.tip.TipViewModel
import app.util.makeLongToast
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import kotlinx.android.synthetic.main.screen_end_ride_tip.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.Tip
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.ui.controller.BankResultActivity
import taxi.tap30.passenger.play.R

class EndRideTipScreen : BaseFragment() {

    override val applyTopMargin: Boolean = true

    /**
     * Request code used to start the bank page and matched again in onActivityResult; results with
     * other codes only reach the superclass.
     */
    private val bankRequestCode = 11

    /**
     * Tip amount remembered when the bank page opens, so the success toast after returning can
     * show it; when null, the generic paid message is used instead.
     */
    private var tipAmountResult: Number? = null

    /**
     * Lazy, so the arguments are read on first use only; the non-null assertion throws if the
     * string argument is absent.
     */
    private val rideId by lazy { RideId.box_impl(requireArguments().getString("EndRideTipRideIdKey")!!) }
    /**
     * Assigned in onViewCreated; the safe calls elsewhere do nothing before that.
     */
    private var tippingPageViewController: TipCreditController? = null

    /**
     * Shared with the host activity's scope and built with the ride id.
     */
    private val endRideTipViewModel: TipViewModel by sharedViewModel {
        parametersOf(rideId.id)
    }
    /**
     * Scoped to this fragment and built with the same ride id.
     */
    private val tippingViewModel: TipStatusViewModel by viewModel {
        parametersOf(rideId.id)
    }
    private val navigator: AppNavigator by inject()

    override val layoutId = R.layout.screen_end_ride_tip

    /**
     * Opens home from the host activity, then finishes that activity so that back does not return
     * here.
     */
    private fun navigateToHome() {
        navigator.openHomePage(requireActivity())
        requireActivity().finish()
    }

    /**
     * On Success the amount is scaled by the exchange rate, e.g. 120 × 10.0 = 1200, and toLong
     * drops any fraction before the text is shown; on Idle the spinner shows instead. Other states
     * leave the views unchanged.
     */
    private fun updateCreditState(creditState: Resource<CreditData>) {
        when (creditState) {
            is Success -> {
                tippingPageViewController?.updateCurrentCredit(
                    (creditState.data.amount * creditState.data.creditExchangeRate).toLong()
                )
                tipCreditProgressBar.gone()
                tipCreditText.visible()
            }
            is Idle -> {
                tipCreditProgressBar.visible()
                tipCreditText.gone()
            }
        }
    }

    /**
     * Acts only when data is non-null and the request code matches; the superclass call runs in
     * every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (requestCode == bankRequestCode) {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        // A result counts as paid only when the update flag is set and the intent
                        // action equals the bank_verified string; any other OK result shows the
                        // failure toast.
                        if (
                            data.getBooleanExtra("extra_should_update", false) &&
                            data.action == getString(R.string.bank_verified)
                        ) {
                            (tipAmountResult?.let {
                                // toInt truncates, so a remembered 5000.7 is shown as 5000.
                                context?.applicationContext?.getString(R.string.end_ride_tip_paid_format, it.toInt())
                            } ?: context?.applicationContext?.getString(R.string.end_ride_tip_paid))
                                ?.let {
                                    it.makeLongToast(requireContext())
                                }
                            // Only the paid branch leaves the screen; failure toasts keep the user
                            // here.
                            navigateToHome()
                        } else
                            context?.applicationContext?.apply {
                                getString(R.string.tip_payment_failed).makeLongToast(requireContext())
                            }
                    }
                    else -> context?.applicationContext?.apply {
                        getString(R.string.tip_payment_failed).makeLongToast(requireContext())
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun launchBankResult(bankUrl: String, token: String) {
        // The token is appended as a query parameter, and the full URL travels under EXTRA_TOKEN.
        val url = "$bankUrl?token=$token"
        val intent =
            Intent(activity, BankResultActivity::class.java).putExtra(BankResultActivity.EXTRA_TOKEN, url)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        startActivityForResult(intent, bankRequestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after the bank page closes, so the status reflects any
        // payment made there.
        endRideTipViewModel.requestEndRideTipStatusUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region controller
        val initButtonsListener: (paymentTransaction: PaymentTransaction?, tip: Tip?) -> (Unit) =
            { paymentTransaction, tip ->

                if (paymentTransaction != null) {
                    // Online payment path: home is not opened here; it follows later from
                    // onActivityResult or from a PAID status.
                    launchBankResult(paymentTransaction.url, paymentTransaction.token)
                    tipAmountResult = tip?.amount
                } else {
                    // Without a transaction, the toast appears only when the amount is known, but
                    // navigation to home happens either way.
                    tip?.amount?.let { amount ->
                        context?.applicationContext?.let {
                            it.getString(
                                R.string.end_ride_tip_paid_format,
                                amount.toInt()
                            ).makeLongToast(requireContext())
                        }
                    }
                    navigateToHome()
                }
            }
        tippingPageViewController = TipCreditController(
            context = requireActivity().applicationContext,
            tipCreditErrorText = tipCreditErrorText,
            tipCreditText = tipCreditText,
            tipCreditInCreaseAmount = tipCreditInCreaseAmount,
            tipCreditCurrency = tipCreditCurrency,
            desiredTipLayout = desiredTipLayout,
            editTextCurrency = editTextCurrency,
            tipTextinputlayout = tipTextinputlayout,
            tipEdittext = tipEdittext,
            resources = resources,
            tipStatusViewModel = tippingViewModel,
            tipViewModel = endRideTipViewModel,
            tipSubmit = tipSubmit,
            onTippingCompleted = initButtonsListener
        )
        // Must follow construction so the controller is bound to the view's lifecycle.
        tippingPageViewController?.onViewCreated(viewLifecycleOwner)
        //endregion

        //region subscribes
        endRideTipViewModel.subscribe {
            updateCreditState(it.credit)

            // Only Success states are examined; loading or failed tipping info leaves the screen
            // as it is.
            if (it.tippingInfo is Success<*>) {
                val data = it.tippingInfo.data?.tip?.status
                when {
                    data == TipStatus.PENDING -> {
                        // The non-null assertion holds because the status was just read from this
                        // same data.
                        tippingPageViewController?.updateTipData(it.tippingInfo.data!!)
                    }
                    it.tippingInfo.data?.tip?.status == TipStatus.PAID -> {
                        context?.applicationContext?.apply {
                            getString(
                                R.string.end_ride_tip_paid_format,
                                it.tippingInfo.data!!.tip.amount!!.toInt()
                            ).makeLongToast(requireContext())
                        }
                        navigateToHome()
                    }
                }
            }
        }
        //endregion

        // region cancelButton
        cancelTip.setSafeOnClickListener { tippingViewModel.cancelTip() }
        // Idle means the cancel request is in flight, so the button shows loading; Failure clears
        // it and shows the title as a toast when one is present.
        tippingViewModel.cancelTipSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Success -> {
                    cancelTip.showLoading(false)
                    navigateToHome()
                }
                is Idle -> cancelTip.showLoading(true)
                is Failure<*> -> {
                    cancelTip.showLoading(false)
                    context?.let { context ->
                        it.title?.let { title -> title.makeLongToast(context) }
                    }
                }

            }
        })

        // endregion
    }
}
