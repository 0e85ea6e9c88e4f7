/*
 * Wraps an EditText so that, as the user types, the digits are regrouped with thousands separators
 * for the locale from LocaleUtils, and the formatted string is passed to the onTextChanged
 * callback. For each edit, the watcher's onTextChanged first stores the typed text without
 * separators in rawText. afterTextChanged then parses it, formats it with "%,d" and writes it back
 * if it differs. Text that cannot be parsed is reported as "0". textValue reads the same rawText
 * as an Int.
 */
package taxi.tap30.passenger.feature.credit.main

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Locale

import app.common.base.LocaleUtils
import app.util.getNumericChars
import app.credit.CreditLayoutRes
import app.credit.ResourceIds
import app.credit.StringResources as CreditStringResources

class CreditEditText : ConstraintLayout {
    /**
     * The typed digits without separators, shared by both watcher callbacks and textValue.
     */
    private var rawText: String = ""
    var editText: EditText? = null
    private val localeTag = LocaleUtils.getStringLocale()
    var onTextChanged: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Strips separators, keeps only numeric characters and gives 0 when nothing is left or the
     * number overflows Int ("12,500" gives 12500).
     */
    val textValue: Int get() {
        rawText = rawText.replace(resources.getString(CreditStringResources.comma), "")
        return rawText.getNumericChars().toIntOrNull() ?: 0
    }

    fun setText(text: String) {
        editText!!.setText(text)
    }

    val text get() = editText!!.text.toString()

    private fun initView(context: Context) {
        View.inflate(context, CreditLayoutRes.view_creditedittext, this)

        editText = findViewById(ResourceIds.edittext_crediteditext)

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(cba: Editable) {
                try {
                    val start = editText!!.selectionStart
                    val end = editText!!.selectionEnd
                    val cleanString = rawText.replace(resources.getString(CreditStringResources.comma).toRegex(), "")
                    // Throws on empty or non-digit text, which sends control to the catch branch.
                    val parsed = java.lang.Long.parseLong(cleanString)
                    // 1234567 becomes "1,234,567" where the locale groups by three with a comma.
                    val formatted = String.format(Locale(localeTag), "%,d", parsed)
                    rawText = formatted.replace(resources.getString(CreditStringResources.comma).toRegex(), "")
                    // Writing back fires this watcher again; on that pass the text already equals
                    // formatted, so the writes stop there.
                    if (formatted != cba.toString()) {
                        editText!!.setText(formatted)
                        // The cursor is moved to the end because replacing the text changes its
                        // length.
                        editText!!.setSelection(formatted.length)
                    }
                    this@CreditEditText.onTextChanged?.invoke(formatted)
                } catch (e: Exception) {
                    // rawText keeps the value set in onTextChanged, so textValue still reflects
                    // what was typed.
                    this@CreditEditText.onTextChanged?.invoke("0")
                }
            }

            override fun beforeTextChanged(cbs: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs before afterTextChanged for the same edit, so rawText is fresh when it is
            // parsed.
            override fun onTextChanged(cbs: CharSequence, start: Int, before: Int, count: Int) {
                this@CreditEditText.rawText = cbs.toString().replace(resources.getString(CreditStringResources.comma).toRegex(), "")
            }
        })
    }
}
