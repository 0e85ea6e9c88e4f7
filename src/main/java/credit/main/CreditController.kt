/*
 * Runs the screen for topping up account credit: the user types or picks an amount, the pay button
 * reflects whether the view model judges it sufficient, and paying asks the view model for a
 * gateway address that the navigator then opens. Edits, suggestion taps and every state emission
 * all lead to updatePayButton, which rebuilds the button label, enabled state and loading state.
 * The payment outcome returns either through onActivityResult or through the shared
 * PaymentCreditStore read on resume, and both paths show the sliding success/error card. Most
 * displayed amounts are the view model's values multiplied by creditExchangeRate, which starts at
 * 10 and is replaced when credit data loads. The screen also shows a tip section for the current
 * ride and a tutorial overlay.
 */
package credit.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.android.material.button.MaterialButton

import java.util.Locale

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.java.KoinJavaComponent.inject

import app.analytics.EventLoggerKt.log
import app.carpool.notification.setSafeOnClickListener
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.PaymentCreditStore
import app.credit.R
import app.credit.CreditEvents.getConfirmTipCreditEvent
import app.credit.CreditEvents.getDefaultCreditAmountSelectionEvent
import app.creditHistory.CreditHistoryController
import app.common.base.LocaleUtils.getStringLocale
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.loyalty.model.ScreenNavigator
import app.ride.tip.InRideTipView
import app.tracking.AnalyticsAgent
import app.ui.base.StatusBarController
import app.ui.helpers.KeyboardMarginAdjuster
import app.util.slideDownAndVisible
import app.util.slideUpAndGone
import app.util.toLocaleDigits

import taxi.tap30.core.ui.CreditIncreaseAmount
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.PaymentStatus
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.passenger.feature.credit.main.CreditEditText
import taxi.tap30.passenger.ui.widget.TutorialView

/**
 * Keeps requiredCreditAmount and creditExchangeRate across view lifecycles; the helpers wrapped in
 * view?.run do nothing while no view is attached.
 */
class CreditController : StatusBarController {

    companion object {

        /**
         * Stores the Torvavex flag as false and sets no ride flag, so the constructor leaves
         * requiredCreditAmount at 0 and the input is not prefilled.
         */
        @SuppressLint("NewApi")
        fun creditControllerFromElsewhere() = CreditController(Bundle().apply {
            putBoolean(ARG_FROM_TORVAVEX, false)
        })

        @SuppressLint("NewApi")
        fun creditControllerFromTorvaVex(additionalRequiredCredit: Int) = CreditController(Bundle().apply {
            putBoolean(ARG_FROM_TORVAVEX, true)
            putLong(ARG_ADDITIONAL_REQUIRED_CREDIT, additionalRequiredCredit.toLong())
        })

        @SuppressLint("NewApi")
        fun creditControllerFromInRide(suggestedPrice: Long) = CreditController(Bundle().apply {
            putBoolean(ARG_FROM_RIDE_UTIL, true)
            putLong(ARG_SUGGESTED_PRICE, suggestedPrice)
        })

        const val ARG_FROM_TORVAVEX = "ARG_FROM_TORVAVEX"
        const val ARG_ADDITIONAL_REQUIRED_CREDIT = "ARG_ADDITIONAL_REQUIRED_CREDIT"

        const val ARG_FROM_RIDE_UTIL = "ARG_FROM_RIDE_UTIL"
        const val ARG_SUGGESTED_PRICE = "ARG_SUGGESTED_PRICE"
    }


    override fun getLayoutId(): Int = R.layout.controller_credit
    init { mustRevertStatusBarState = false }
    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    private val requestCode = 11

    /**
     * Used until showCreditData supplies the real rate; if onAttach runs before data loads, a
     * required amount of 300 is prefilled as 3000.
     */
    private var creditExchangeRate = 10f

    private val keyboardListener: KeyboardMarginAdjuster = KeyboardMarginAdjuster()
    /**
     * Zero means no prefill; only the bundle constructor sets it.
     */
    private var requiredCreditAmount = 0L


    private val paymentStatusManager: PaymentCreditStore by inject(PaymentCreditStore::class.java)

    /**
     * Created on first access and scoped to this controller through ViewModelOwner.from(this).
     */
    private val viewModel: CreditMainViewModel by lazy {
        getKoin().getViewModel(null, { ViewModelOwner.from(this) }, CreditMainViewModel::class, null)
    }

    val flurryAgent: AnalyticsAgent by inject(AnalyticsAgent::class.java)
    private val navigator: ScreenNavigator by inject(ScreenNavigator::class.java)

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle) {
        // The Torvavex flag is checked first, so it wins when both flags are set; with neither
        // flag the amount stays 0.
        when {
            args.getBoolean(ARG_FROM_TORVAVEX) -> requiredCreditAmount = args.getLong(ARG_ADDITIONAL_REQUIRED_CREDIT)
            args.getBoolean(ARG_FROM_RIDE_UTIL) -> requiredCreditAmount = args.getLong(ARG_SUGGESTED_PRICE)
        }
    }

    override fun handleBack(): Boolean {
        // Returns true whatever popController does, so back is always consumed here.
        return router.popController(this).run { true }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null intent or another request code skips all handling, but super is still called
        // below.
        data?.takeIf { requestCode == this.requestCode }?.run {
            if (resultCode == Activity.RESULT_OK) {
                // With the update flag the card shows success, the view model refreshes and the
                // input is cleared; without it the intent's action string is shown, and a null
                // action shows nothing.
                if (getBooleanExtra("extra_should_update", false)) {
                    showSuccessMessage()
                    viewModel.bankResultUpdated()

                    view?.findViewById<CreditEditText>(R.id.creditAmountInput)?.run {
                        setText("")
                    }
                } else {
                    showErrorMessage(action)
                }
            } else {
                showErrorMessage(getString(R.string.unsuccessful_credit_increase))
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Called on every attach, not only the first.
        viewModel.viewShown()

        // Repeats on every attach. The product is truncated by toLong, e.g. 25 × 10.5 = 262.5
        // becomes "262".
        if (requiredCreditAmount > 0) {
            view.findViewById<CreditEditText>(R.id.creditAmountInput)
                .setText((requiredCreditAmount * creditExchangeRate).toLong().toString())
        }

        view.findViewById<Toolbar>(R.id.creditToolbar).setNavigationOnClickListener {
            handleBack()
        }

        view.findViewById<TutorialView>(R.id.creditTutorialView).setClickUnit {
            hideTutorial()
        }

        val creditHistoryButton = view.findViewById<MaterialButton>(R.id.creditHeaderHistoryButton)

        creditHistoryButton.setSafeOnClickListener {
            // FadeChangeHandler(false) keeps this view in place under the pushed history screen.
            router.pushController(RouterTransaction.with(CreditHistoryController()).pushChangeHandler(FadeChangeHandler(false)).popChangeHandler(FadeChangeHandler()))
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        when (changeType) {
            // Only a pop exit hides the keyboard; other change types do nothing.
            ControllerChangeType.POP_EXIT -> {
                hideKeyboard()
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Moves the pay button with the keyboard inside the root layout; activity!! throws if the
        // controller has no activity yet. The listener is released in dispose.
        keyboardListener.listenToKeyBoard(
            view.findViewById<PrimaryButton>(R.id.creditPayButton),
            view.findViewById<ConstraintLayout>(R.id.creditRootLayout),
            activity!!
        )


        view.findViewById<PrimaryButton>(R.id.creditPayButton).text = getString(R.string.the_payment)
        flurryAgent.onCreditPageOpened()
        // Both this callback and the watcher below call updatePayButton, so a single edit can
        // refresh the button twice.
        view.findViewById<CreditEditText>(R.id.creditAmountInput).onTextChanged = TextChangedListener(
                view,
                this
            )
        updatePayButton(view)

        view.findViewById<CreditEditText>(R.id.creditAmountInput).editText!!.addTextChangedListener(
            CreditTextWatcher(view, this)
        )
        view.findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow).run {
            setListener(SuggestedAmountListener(view))
            // A tapped suggestion writes into the input, which then runs through the same watchers
            // as typing.
            enableButtonDetectorListener(view.findViewById<CreditEditText>(R.id.creditAmountInput).editText!!)
        }

        view.findViewById<PrimaryButton>(R.id.creditPayButton).setSafeOnClickListener { onPayClicked() }

        view.findViewById<MaterialButton>(R.id.creditAddTipButton).setSafeOnClickListener {
            onAddTipClicked()
            log(getConfirmTipCreditEvent())
        }

        view.findViewById<MaterialButton>(R.id.creditEditTipButton).setSafeOnClickListener { onEditTipClicked() }

        // Whenever credit has loaded, its data is shown; the button is refreshed on every emission
        // either way.
        viewModel.observe(this) { state ->
            state.credit.onLoad {
                showCreditData(it)
            }

            updatePayButton(view)
        }

        viewModel.tipData.observe(this, Observer {
            // Any non-Success result, including loading, hides the whole tip section.
            if (it is Success) {
                showTipInfo(it.data)
            } else {
                hideTipContent()
            }
        })

        viewModel.requiredChargeAmount.observe(this, Observer {
            if (it is Success) {
                showRequiredChargeAmount(it.data)
            } else {
                hideRequiredChargeAmount()
            }
        })

        viewModel.creditTutorial.observe(this, Observer {
            // The tutorial is only ever shown from here; it is hidden by tapping it.
            if (it is Success) {
                showTutorialView()
            }
        })

        // Success opens the gateway. Failure shows its title or a generic message. Every other
        // result, Success included, hides the result card. The button is refreshed afterwards in
        // all cases.
        viewModel.submitPayment.observe(this, Observer { credit: Resource<String> ->

            when (credit) {
                is Success -> navigateToPaymentGateway(credit.data)
            }

            when (credit) {
                is Failure -> showError(credit.title ?: getString(R.string.errorparser_serveronknownerror))
                else -> hideResultLayout()
            }

            updatePayButton(view)
        })


    }

    /**
     * Stores the new exchange rate before anything else so the prefill and suggestions below use
     * it. For example, an amount of 1200 at rate 10 is formatted as 12,000, with the grouping
     * taken from the app locale.
     */
    fun showCreditData(credit: CreditData) {

        val amount = credit.amount
        creditExchangeRate = credit.creditExchangeRate

        val amountString = String.format(Locale(getStringLocale()), "%,d", (amount * creditExchangeRate).toInt())

        view?.run {
            findViewById<PrimaryButton>(R.id.creditPayButton).showLoading(false)

            if (requiredCreditAmount > 0) {
                findViewById<CreditEditText>(R.id.creditAmountInput)
                    .setText((requiredCreditAmount * creditExchangeRate).toLong().toString())

            }
            findViewById<TextView>(R.id.creditCurrentCreditAmount).text = amountString

            findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow).run {
                setSuggestedCharges(
                    credit.suggestedCharges.map { (it.toInt() * creditExchangeRate).toInt() },
                    getStringLocale()
                )

            }
            findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow).visible()
        }
    }

    /**
     * Clears any suggestion selection on every call, then labels the button with the typed amount
     * and enables it only when the view model accepts that amount.
     */
    fun updatePayButton(view: View) {
        view.findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow).deselectAll()
        if (viewModel.isCreditAmountSufficient(view.findViewById<CreditEditText>(R.id.creditAmountInput).textValue)) {
            view.findViewById<PrimaryButton>(R.id.creditPayButton).text = getString(R.string.the_payment) + " " +
                    view.findViewById<CreditEditText>(R.id.creditAmountInput).text + " " + getString(R.string.rial)
            view.findViewById<PrimaryButton>(R.id.creditPayButton).isEnable(true)
        } else {
            view.findViewById<PrimaryButton>(R.id.creditPayButton).text = getString(R.string.the_payment)
            view.findViewById<PrimaryButton>(R.id.creditPayButton).isEnable(false)
        }

        // The loading indicator follows whether submitPayment currently holds Idle.
        view.findViewById<PrimaryButton>(R.id.creditPayButton).showLoading(
            viewModel.submitPayment.value is Idle
        )
    }

    fun showTutorialView() {
        view?.run {
            findViewById<TutorialView>(R.id.creditTutorialView).visibility = View.VISIBLE
        }
    }

    fun hideTutorial() {
        view?.run {
            findViewById<TutorialView>(R.id.creditTutorialView).visibility = View.GONE
        }
    }

    fun onPayClicked() {
        view?.run {
            hideKeyboard()
            // Sends the raw input text; the outcome arrives through the submitPayment observer.
            viewModel.paymentRequested(findViewById<CreditEditText>(R.id.creditAmountInput).textValue)
        }
    }

    fun onAddTipClicked() {
        showInRideTipDialog()
    }

    fun onEditTipClicked() {
        showInRideTipDialog()
    }

    fun showInRideTipDialog() {
        // Does nothing unless the state holds a ride id and the hosting activity implements
        // InRideTipView.
        viewModel.currentState.rideId?.let {
            val inRideTipView = activity as? InRideTipView
            inRideTipView?.showInRideTipDialog_9lGXn8w(it.id)
        }
    }

    fun navigateToPaymentGateway(gatewayAddress: String) {
        // Throws if the controller is not attached to an activity.
        navigator.navigate(activity!!, gatewayAddress)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // The status is cleared before it is handled, so each stored result is shown only once; a
        // Rejected status without a title resource shows nothing.
        val paymentStatus = paymentStatusManager.paymentStatus

        if (paymentStatus != null) {
            paymentStatusManager.paymentStatus = null

            when (paymentStatus) {
                is PaymentStatus.Rejected -> showErrorMessage(paymentStatus.titleResource?.let {
                    getString(it)
                })

                is PaymentStatus.Successful -> {
                    showSuccessMessage()
                    viewModel.bankResultUpdated()
                }
            }

        }
    }


    fun showError(error: String?) {
        view?.run {
            // Re-enables the pay button so the user can retry after a failed submission.
            findViewById<PrimaryButton>(R.id.creditPayButton).isEnable(true)
            showErrorMessage(error)
        }
    }

    /**
     * Unlike the bundle prefill, this amount is not multiplied by the exchange rate. It replaces
     * whatever the user typed, and the label and input use different digit formatting.
     */
    fun showRequiredChargeAmount(amount: Long) {
        view?.run {
            findViewById<TextView>(R.id.creditAmountNeedsToCharge).run {
                visibility = View.VISIBLE
                text = findViewById<TextView>(R.id.creditAmountNeedsToCharge)
                    .context
                    .getString(R.string.credit_amount_needs_to_charge, amount.toLocaleDigits(true))
            }
            findViewById<CreditEditText>(R.id.creditAmountInput)
                .setText(amount.toLocaleDigits(false))
        }
    }

    fun hideRequiredChargeAmount() {
        view?.run {
            findViewById<TextView>(R.id.creditAmountNeedsToCharge).visibility = View.GONE
        }
    }

    fun showTipInfo(tippingInfo: TippingInfo) {
        view?.run {
            findViewById<View>(R.id.creditTipContent).visibility = View.VISIBLE

            findViewById<View>(R.id.creditTipContent).setOnClickListener { showInRideTipDialog() }

            // UNTIPPED shows the add layout and PENDING shows the edit layout; any other status
            // leaves both layouts as they were.
            if (tippingInfo.tip.status == TipStatus.UNTIPPED) {
                findViewById<FrameLayout>(R.id.creditAddTipLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.creditEditTipLayout).visibility = View.GONE
            } else if (tippingInfo.tip.status == TipStatus.PENDING) {
                findViewById<FrameLayout>(R.id.creditAddTipLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.creditEditTipLayout).visibility = View.VISIBLE

                tippingInfo.tip.amount?.let {
                    // For example, a tip of 2000 at a currency rate of 10 shows as 20000 followed
                    // by the currency text; with a null amount the previous text stays.
                    findViewById<TextView>(R.id.creditCurrentTipText).text =
                        ((it.toInt() * tippingInfo.currency.currencyExchangeRate).toInt())
                            .toLocaleDigits(true) + " " + tippingInfo.currency.text
                }
            }
        }
    }

    fun hideTipContent() {
        view?.run {
            findViewById<View>(R.id.creditTipContent).visibility = View.GONE
        }
    }


    fun showErrorMessage(error: String?) {
        // A null error leaves the card untouched.
        view?.run {

            error?.run {
                findViewById<CardView>(R.id.creditSuccessErrorLayout).run {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.ui_error_snackbar_background))
                }

                findViewById<ImageView>(R.id.creditSuccessErrorLayoutErrorIcon).run {
                    visible()
                }

                findViewById<TextView>(R.id.creditSuccessErrorLayoutText).run {
                    text = error
                }

                findViewById<CardView>(R.id.creditSuccessErrorLayout).slideDownAndVisible(
                    fromZero = true
                )

                findViewById<ImageView>(R.id.creditSuccessErrorLayoutErrorIcon).run {
                    // Tapping the error icon repeats the full message as a long toast.
                    setOnClickListener {
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun hideResultLayout() {
        // Animates only when the card is visible, so hiding an already hidden card does nothing.
        if (view?.findViewById<CardView>(R.id.creditSuccessErrorLayout)?.isVisible == true) {
            view?.findViewById<CardView>(R.id.creditSuccessErrorLayout)?.slideUpAndGone()
        }
    }

    fun showSuccessMessage() {
        view?.run {
            findViewById<CardView>(R.id.creditSuccessErrorLayout).run {
                setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorSuccess)
                )
            }

            findViewById<ImageView>(R.id.creditSuccessErrorLayoutErrorIcon).run {
                gone()
            }

            findViewById<TextView>(R.id.creditSuccessErrorLayoutText).run {
                text = resources.getString(R.string.payment_increase_successful)
            }

            findViewById<CardView>(R.id.creditSuccessErrorLayout).slideDownAndVisible(
                fromZero = true
            )

            // Hides the card 3000 ms later through hideResultLayout, which skips the animation if
            // the card was already hidden.
            findViewById<View>(R.id.view).postDelayed({
                hideResultLayout()
            }, 3000)
        }
    }


    override fun dispose() {
        super.dispose()

        // These resources are released only if the view still exists at disposal.
        view?.run {
            findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow).dispose()
            keyboardListener.dispose()
        }
    }

}

/**
 * Only afterTextChanged does anything; the pay button is refreshed after each edit of the inner
 * text field.
 */
private class CreditTextWatcher(private val view: View, private val controller: CreditController) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = controller.updatePayButton(view)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Installed as the input's onTextChanged callback; it ignores the text and just refreshes the pay
 * button.
 */
private class TextChangedListener(private val view: View, private val controller: CreditController) : (String) -> Unit {
    override fun invoke(text: String) = controller.updatePayButton(view)
}

/** A tapped suggestion becomes the entered amount. */
private class SuggestedAmountListener(private val view: View) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        // Setting the text triggers the input's watchers, so the pay button refreshes too; the
        // selection event is logged on every tap.
        view.findViewById<CreditEditText>(R.id.creditAmountInput).setText(amount.toString())
        log(getDefaultCreditAmountSelectionEvent())
    }
}
