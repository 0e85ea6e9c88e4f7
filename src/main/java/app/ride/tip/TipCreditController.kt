/*
 * Drives a tip entry screen made of a row of suggested amounts, a free-form amount field and a
 * submit button that sends the tip through TipStatusViewModel. onViewCreated registers the
 * listeners and the submission observer, and onDestroyView removes the text watcher and disposes
 * the amount picker, so the two calls must be paired. updateTipData multiplies stored amounts by
 * the currency exchange rate for display, and getValue divides the typed amount by the same rate
 * before submitting. The text watcher keeps the field grouped with the current locale's
 * separators.
 */
package app.ride.tip

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.EventLoggerKt.log
import app.common.base.LocaleUtils
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.ride.RideAnalyticsEvents
import app.ride.StringIds
import app.util.getNumericChars
import app.util.makeLongToast
import app.util.toLocaleDigits
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import taxi.tap30.core.ui.CreditIncreaseAmount
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.Tip
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible

internal class TipCreditController(
    private val context: Context,
    private val tipCreditErrorText: TextView,
    private val tipCreditText: TextView,
    private val tipCreditInCreaseAmount: CreditIncreaseAmount,
    private val tipCreditCurrency: TextView,
    private val desiredTipLayout: LinearLayout,
    private val editTextCurrency: TextView,
    private val tipTextinputlayout: TextInputLayout,
    private val tipEdittext: EditText,
    private val resources: Resources,
    private val tipStatusViewModel: TipStatusViewModel,
    private val tipViewModel: TipViewModel,
    private val tipSubmit: PrimaryButton,
    private val onTippingCompleted: (PaymentTransaction?, Tip?) -> Unit
) {
    /**
     * The error stays visible until the next text change, an Idle status or a Success status hides
     * it again.
     */
    fun showCreditError(message: String){
        tipCreditErrorText.visibility = View.VISIBLE
        tipCreditErrorText.text = message
    }

    /**
     * Non-numeric characters are stripped before parsing, so with a rate of 10 the text "1,500"
     * becomes 1500 and 150 is submitted.
     */
    fun getValue(tipInfo: TippingInfo): Int {
         return (tipEdittext.text.toString().getNumericChars().toLong() / tipInfo.currency.currencyExchangeRate).toInt()
    }

    private val textWatcher = object : TextWatcher {

        // Input digits with the separators stripped
        var text = ""

        // Submit is enabled only for non-blank text, so it is enabled again here after a
        // SubmitTipError disabled it.
        override fun afterTextChanged(editable: Editable) {
            tipSubmit.isEnable(editable.isNotBlank())
            tipCreditErrorText.gone()
            val titipAmount = editable.toString()
            if (titipAmount.isNotEmpty()) {
                // Formats the separator-free digits that onTextChanged saved, not the raw
                // editable, so old separators never reach toLong.
                val formatedText = String.format(
                    Locale(LocaleUtils.getStringLocale()),
                    "%,d",
                    text.replace("[\\,\\\u060c]".toRegex(), "").toLong()
                )
                // Keeps text free of separators so that later passes parse it cleanly.
                text = formatedText.replace("[\\,\\\u060c]".toRegex(), "")

                // setText fires this watcher again, and on that pass the formatted text equals the
                // editable, so this check ends the recursion.
                if (formatedText != titipAmount) {
                    tipEdittext.setText(formatedText)
                    // Moves the cursor to the end, because setText would otherwise reset it.
                    tipEdittext.setSelection(formatedText.length)
                }
            }
        }

        override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

        }

        override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            // The comma resource string is used as a regex, and the stripped digits are saved
            // before afterTextChanged formats them.
            text = arg0.toString().replace(resources.getString(StringIds.comma).toRegex(), "")
        }
    }

    fun onDestroyView() {
        tipEdittext.removeTextChangedListener(textWatcher)
        tipCreditInCreaseAmount.dispose()
    }

    fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        // Switches to manual entry: the suggestions are deselected and the text field and its
        // currency label are shown.
        desiredTipLayout.setOnClickListener {
            it.gone()
            tipCreditInCreaseAmount.deselectAll()
            tipTextinputlayout.visible()
            editTextCurrency.visible()
        }

        tipEdittext.addTextChangedListener(textWatcher)

        // Writing the chosen suggestion into the field lets the watcher format it, and the field
        // is then hidden behind the suggestion row.
        tipCreditInCreaseAmount.setListener {
            tipEdittext.setText(it.toString())
            desiredTipLayout.visible()
            tipTextinputlayout.gone()
            editTextCurrency.gone()
        }

        // If the current state holds no tippingInfo data, nothing is submitted and only the
        // confirm event is logged.
        tipSubmit.setOnClickListener {
            log(RideAnalyticsEvents.inRideTipConfirmEvent)
            (tipViewModel.currentState as TipViewModel.TipViewModelStateModel).tippingInfo.data?.let { tippingInfo ->
                tipStatusViewModel.submitTip(getValue(tippingInfo))
                log(RideAnalyticsEvents.confirmTipNpsEvent)
            }
        }

        // Idle is treated as a request in flight, so it shows the button's loading state.
        tipStatusViewModel.submitTipSingleLiveEvent.observe(lifecycleOwner, Observer { tipStatus ->
            when (tipStatus) {
                is Success -> {
                    tipCreditErrorText.gone()
                    tipSubmit.showLoading(false)
                    onTippingCompleted(tipStatus.data.paymentTransaction, tipStatus.data.tip)
                }

                is Idle -> {
                    tipCreditErrorText.gone()
                    tipSubmit.showLoading(true)
                }

                is Failure<*> -> {
                    // A SubmitTipError with a message is shown inline and disables submit until
                    // the text changes, and any other failure shows the status title as a toast.
                    when (val error = tipStatus.throwable) {
                        is SubmitTipError -> {
                            val message = error.message
                            if (message != null) {
                                tipSubmit.isEnable(false)
                                showCreditError(message)
                            }
                            else {
                                tipStatus.title?.makeLongToast(context)
                            }
                        }
                        else -> tipStatus.title?.makeLongToast(context)
                    }

                    // Loading is turned off in every failure branch.
                    tipSubmit.showLoading(false)
                }
            }
        })
    }


    fun updateCurrentCredit(credit: Long) {
        tipCreditText.text = credit.toLocaleDigits(true)
    }

    /**
     * Each suggested charge is multiplied by the rate, so 50 at a rate of 10 is shown as 500.
     */
    fun updateTipData(tippingInfo: TippingInfo) {
        tipCreditInCreaseAmount.setSuggestedCharges(
            tippingInfo.suggestedCharges.map { (it * tippingInfo.currency.currencyExchangeRate).toInt() },
            LocaleUtils.getStringLocale(),
            tippingInfo.currency.text
        )

        tipCreditCurrency.text = tippingInfo.currency.text

        tipCreditInCreaseAmount.setSuggestedCharges(
            tippingInfo.suggestedCharges.map { (it * tippingInfo.currency.currencyExchangeRate).toInt() },
            LocaleUtils.getStringLocale(),
            tippingInfo.currency.text
        )

        // For a stored tip of 20 with suggestions [10, 20, 30], index is 1, so the suggestion row
        // is shown and entry 1 is selected. A tip of 25 gives -1, so the manual field is shown
        // instead.
        if (tippingInfo.tip.amount != null) {
            val index = tippingInfo.suggestedCharges.indexOf(tippingInfo.tip.amount?.toInt())

            val isSelectedSuggestedAmount = index != -1

            desiredTipLayout.visibility = if (isSelectedSuggestedAmount) {
                View.VISIBLE
            } else {
                View.GONE
            }

            editTextCurrency.visibility = if (isSelectedSuggestedAmount) {
                View.GONE
            } else {
                View.VISIBLE
            }

            tipTextinputlayout.visibility = if (isSelectedSuggestedAmount) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The field shows the stored tip in display currency, and the watcher then adds
            // separators.
            tipEdittext.setText((tippingInfo.tip.amount!!.toInt() * tippingInfo.currency.currencyExchangeRate).toLong().toString())

            if (isSelectedSuggestedAmount) {
                tipCreditInCreaseAmount.select(index)
            }
        } else {
            desiredTipLayout.visibility = View.VISIBLE
            editTextCurrency.visibility = View.GONE
            tipTextinputlayout.visibility = View.GONE

            // With no stored tip, the third suggestion is the default, so suggestedCharges needs
            // at least three entries.
            tipCreditInCreaseAmount.select(2)
            tipEdittext.setText(
                ((tippingInfo.suggestedCharges[2] * tippingInfo.currency.currencyExchangeRate).toLong())
                    .toString()
            )
        }
    }
}
