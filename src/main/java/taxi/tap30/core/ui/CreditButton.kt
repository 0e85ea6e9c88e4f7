/*
 * Outlined Material button that shows a credit amount, with grouping separators and a currency
 * word, in either a disabled or an enabled look. setCreditAmount stores the amount and builds text
 * whose last five characters are drawn smaller. disableMode and enableMode then recolour the
 * stroke, the text and those same five characters. Every new button starts in the disabled look.
 */
package taxi.tap30.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import app.core.design.res.R
import app.ui.helpers.getColorFromAttr
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import com.google.android.material.button.MaterialButton
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.Locale

class CreditButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialButton(
        ContextThemeWrapper(context, R.style.Tap30_Button), attributeSet, defStyleAttr
    ) {

    /**
     * Holds the last value given to setCreditAmount and stays 0 until then; CreditIncreaseAmount
     * reads it on a tap and when it matches typed input.
     */
    var amount: Int = 0
        private set

    fun disableMode() {
        strokeColor = ColorStateList.valueOf(context.getColorFromTheme(R.attr.colorDivider))
        setTextColor(context.theme.getColorFromAttr(R.attr.themeTextColorDefault))

        // Recolours the same last five characters that setCreditAmount shrank, copying the current
        // spans into a new SpannableString; text of five characters or fewer keeps its colours.
        text?.takeIf { it.length > 5 }?.let {
            setText(
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(context.getColorFromTheme(R.attr.colorTextDisabled)),
                        it.length - 5,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }

    /**
     * Mirrors disableMode with the primary colour for the stroke, the text and the last five
     * characters.
     */
    fun enableMode() {
        strokeColor = ColorStateList.valueOf(context.getColorFromTheme(R.attr.colorPrimary))
        setTextColor(context.theme.getColorFromAttr(R.attr.colorPrimary))

        text?.takeIf { it.length > 5 }?.let {
            setText(
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(context.getColorFromTheme(R.attr.colorPrimary)),
                        it.length - 5,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }

    fun setCreditAmount(amount: Int, locale: String, currencyAlias: String? = null) {
        this.amount = amount
        // With locale "en", the amount 1234567 and the alias "X", this gives "1,234,567 X";
        // without an alias the rial string resource is used.
        text = String.format(
            Locale(locale),
            "%,d %s",
            amount,
            currencyAlias ?: context.getString(R.string.rial)
        ).let {
            // Shrinks the last five characters to 0.625 of the text size, so 14sp becomes 8.75sp;
            // the formatted text needs at least five characters for this span range to be valid.
            SpannableString(it).apply {
                setSpan(
                    RelativeSizeSpan(0.625f),
                    it.length - 5,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    init {
        minHeight = getDp(64)
        strokeWidth = getDp(1)
        cornerRadius = getDp(5)
        rippleColor = ColorStateList.valueOf(context.getColorFromTheme(R.attr.colorInverseRipple))
        backgroundTintList = ColorStateList.valueOf(context.getColorFromTheme(R.attr.colorInverse))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = TypefaceUtils.load(resources.assets, "fonts/Dana-Medium.ttf")

        // The button starts disabled until enableMode is called.
        disableMode()
    }
}
