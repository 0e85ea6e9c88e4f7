/*
 * A numeric input view that inflates a layout holding an EditText and reformats whatever is typed
 * into locale-grouped digits, such as 12345 becoming 12,345 when the locale groups with commas and
 * R.string.comma matches that separator. A TextWatcher strips separators in onTextChanged, then
 * parses, regroups and writes the text back in afterTextChanged, and reports each result to
 * onTextChanged.
 */
package taxi.tap30.passenger.ui.widget

import util.TextUtil

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import locale.LocaleUtil

import taxi.tap30.passenger.play.R

import java.util.Locale

class CreditEditText : RelativeLayout {

    var editText: EditText? = null
    var onTextChanged: ((String) -> Unit)? = null
    /**
     * Separator-free digits, written by the watcher's onTextChanged and read afterwards by
     * afterTextChanged and getTextValue.
     */
    private var  numericText: String? = null
    private val  locale: String = LocaleUtil.getStringLocale()

    constructor(context: Context) : super(context) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }


    fun initView(context: Context) {
        View.inflate(context, R.layout.view_creditedittext, this)
        editText = findViewById<EditText>(R.id.edittext_crediteditext)

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                try {
                    editText!!.selectionStart
                    editText!!.selectionEnd

                    // Re-format the digits with grouping separators for the current locale
                    val format = String.format(Locale(locale), "%,d", numericText?.let { java.lang.Long.parseLong(Regex(resources.getString(R.string.comma)).replace(it, "")) })
                    numericText = Regex(resources.getString(R.string.comma)).replace(format, "")

                    // setText re-enters this watcher; on that pass the text already equals format,
                    // so the loop stops, and the cursor then moves to the end.
                    if (format != editable.toString()) {
                        editText!!.setText(format)

                        editText!!.setSelection(format.length)
                    }

                    onTextChanged?.invoke(format)

                } catch (ex: Exception) {
                    // Empty or non-numeric text makes parseLong throw, so listeners get "0" and
                    // the field keeps its text.
                    onTextChanged?.invoke("0")
                }
            }

            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(chars: CharSequence, start: Int, before: Int, count: Int) {
                // The resource string is used as a regex pattern here, not as a literal.
                numericText = Regex(resources.getString(R.string.comma)).replace(chars.toString(), "")
            }
        })
    }

    fun getText(): String {
        return editText!!.text.toString()
    }

    /**
     * Needs at least one earlier text change, since numericText starts null; values that do not
     * fit an Int return 0.
     */
    fun getTextValue(): Int{
        numericText=numericText!!.replace(resources.getString(R.string.comma),"")
        return TextUtil.getNumericChars(numericText!!).toIntOrNull()?:0
    }

    /**
     * The new text passes through the watcher, so it gets reformatted too.
     */
    fun setText(text: String) {
        editText!!.setText(text)
    }
}
