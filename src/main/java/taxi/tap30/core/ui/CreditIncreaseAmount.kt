/*
 * Row of three equally weighted CreditButtons offering suggested charge amounts.
 * setSuggestedCharges fills the buttons in order and hides the ones left over. A tap reports the
 * tapped button's amount to the listener and then highlights only that button.
 * enableButtonDetectorListener keeps the highlight in step with an amount typed into an EditText.
 */
package taxi.tap30.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible

class CreditIncreaseAmount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Scales by the density bucket dpi over 160, e.g. 8dp at a densityDpi
        // of 320 gives 16px.
        return Math.round(dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }

    private fun initButtons(context: Context) {
        // Runs from init, so creditButtons is set before any public method reads it.
        creditButtons = (0..2).map {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            CreditButton(context).apply {
                setOnClickListener(ChargeClickListener(it))
                // A width of 0 with weight 1 splits the row equally among the visible buttons, and
                // only the middle button gets 8dp margins on each side, which leaves a gap between
                // neighbours.
                layoutParams.apply {
                    weight = 1f
                    width = 0
                    if (it == 1)
                        setMargins(dpToPx(8), 0, dpToPx(8), 0)
                }

                setLayoutParams(layoutParams)
                // A button has no addView, so this resolves to the enclosing LinearLayout, and the
                // buttons are added in index order 0 to 2.
                addView(this)
            }
        }.toTypedArray()
    }

    init {
        initButtons(context)
    }

    private inner class ChargeClickListener(private val index: Int) : OnClickListener {
        override fun onClick(v: View) {
            // Reports the amount first and then moves the highlight: deselectAll followed by
            // select leaves only the tapped button enabled.
            listener?.invoke(creditButtons[index].amount)
            deselectAll()
            select(index)
        }
    }

    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun dispose() {
        listener = null
    }

    private lateinit var creditButtons: Array<CreditButton>

    fun setSuggestedCharges(
        suggestedCharges: List<Int>,
        locale: String,
        currencyAlias: String? = null
    ) {
        // Charges fill the buttons in order, so two charges show buttons 0 and 1 and hide 2, while
        // any charge past the third is ignored.
        var index = 0
        for (creditButton in creditButtons) {
            if (suggestedCharges.size > index) {
                creditButton.setCreditAmount(suggestedCharges[index++], locale, currencyAlias)
                creditButton.visible()
            } else {
                creditButton.gone()
            }
        }
    }

    fun deselectAll() {
        for (cb in creditButtons) {
            cb.disableMode()
        }
    }

    /**
     * Does not clear the other buttons, so callers that want a single highlight call deselectAll
     * first.
     */
    fun select(index: Int) {
        creditButtons[index].enableMode()
    }

    /**
     * parseInt rejects empty text, decimals and values outside the Int range, so those inputs
     * leave the highlight unchanged.
     */
    private fun isInteger(input: String): Boolean {
        return try {
            Integer.parseInt(input)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun enableButtonDetectorListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Strips grouping commas, so typing "50,000" gives 50000, which enables every
                // button with that amount and disables the rest.
                val inputAmount = s.toString().replace(",", "")
                if (isInteger(inputAmount.toString())) {
                    val amount = Integer.parseInt(inputAmount.toString())
                    creditButtons.map { creditButton ->
                        if (creditButton.amount == amount)
                            creditButton.enableMode()
                        else
                            creditButton.disableMode()
                    }
                }
            }
        })
    }
}
