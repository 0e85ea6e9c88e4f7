package taxi.tap30.passenger.feature.auth.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventLoggerKt.log
import app.auth.AuthEvents
import app.auth.R
import app.util.toEnglishDigits
import app.util.toLocaleDigits

/**
 * Five digit boxes that mirror one hidden EditText. The hidden field holds the typed code, and the
 * boxes only display it.
 */
class ConfirmCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var changeListener: ((String) -> Unit)? = null
    private var fillListener: ((String) -> Unit)? = null
    /**
     * Lazy because these views exist only after init inflates the layout; an eager lookup here
     * would run first and find nothing. Box order sets which character each box shows.
     */
    private val codeEditTexes by lazy {
        arrayOf(
            findViewById<ConfirmCodeEditTextWrapper>(R.id.confirmCodeFirstDigit),
            findViewById<ConfirmCodeEditTextWrapper>(R.id.confirmCodeSecondDigit),
            findViewById<ConfirmCodeEditTextWrapper>(R.id.confirmCodeThirdDigit),
            findViewById<ConfirmCodeEditTextWrapper>(R.id.confirmCodeFourthDigit),
            findViewById<ConfirmCodeEditTextWrapper>(R.id.confirmCodeFifthDigit)
        )
    }

    init {
        inflate(
            context,
            R.layout.view_confirmcode,
            this
        )

        // Keeps the boxes left to right in right-to-left locales, so the first digit is always
        // leftmost.
        findViewById<ConstraintLayout>(R.id.confirmationEditTextsParent).layoutDirection =
            View.LAYOUT_DIRECTION_LTR

        // Taps on the mask never reach the boxes; input always goes to the hidden EditText.
        findViewById<View>(R.id.confirmCodeMaskView).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) openKeyboard()
            true
        }

        // Redraws the boxes whenever this view gains focus.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) syncEditTexts()
        }

        findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Typing clears any error state before the boxes are redrawn.
                        hideErrorMode()
                        val code = s?.toString()
                        syncEditTexts()
                        // The change listener is skipped only when the text is null.
                        code?.let {
                            changeListener?.invoke(it)
                        }
                        // Fires only at exactly five characters, and again whenever a change
                        // leaves the length at five.
                        if (code?.length == 5) fillListener?.invoke(code)
                        // Also logged for setText(), not just for typing.
                        log(AuthEvents.changeRegisterCodeEvent)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                }
            )
    }


    /**
     * Get the text from verificationCodeEditTexes
     *
     * @return String the code read from verificationCodeEditTexes
     */
    private fun readCode(verificationCodeEditTexes: Array<ConfirmCodeEditTextWrapper>): String {
        // reduce fails on an empty array; the five boxes keep it non-empty. Boxes show locale
        // digits, so this converts them back to English digits.
        return verificationCodeEditTexes.map {
            it.text
        }.reduce { acc, s ->
            acc + s
        }.toEnglishDigits()
    }

    private fun openKeyboard() {
        showKeyboard()
    }

    private fun toggleKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    private fun syncEditTexts() {
        val codeString = findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .text
            .toString()
        // Box i shows character i of the hidden text; boxes beyond its length are cleared.
        getVerificationCodeEditTexes().forEachIndexed { index, wrapper ->
            if (index < codeString.length) {
                wrapper.text = codeString[index]
                    .toString()
                    .toLocaleDigits()
                wrapper.setFillMode()
            } else {
                wrapper.text = ""
                wrapper.setEmptyMode()
            }

            // Marks the box for the next digit, e.g. "12" selects box 2. At five characters the
            // last box (index 4) stays selected.
            wrapper.isSelected = codeString.length == index
                    || (codeString.length == 5 && index == 4)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////


    /**
     * Get the code of confirmCode view
     *
     * @return String the code read from verificationCodeEditTexes
     */
    fun getCode(): String {
        // Reads the boxes, not the hidden EditText, so it reflects the last sync and at most five
        // characters.
        return readCode(getVerificationCodeEditTexes())
    }

    /**
     * Get the verification code edit texts.
     *
     * @return Array<ConfirmCodeEditTextWrapper> the views holding the digits of the code
     */
    fun getEditTextViews(): Array<ConfirmCodeEditTextWrapper> {
        return getVerificationCodeEditTexes()
    }

    /**
     * Hide error mode of verification code views
     */
    fun hideErrorMode() {
        getVerificationCodeEditTexes().forEach {
            if (it.text.isEmpty()) {
                it.setEmptyMode()
            } else {
                it.setFillMode()
            }
        }
        findViewById<TextView>(R.id.confirmCodeErrorEditText)
            .visibility = View.GONE
    }

    /**
     * Is Confirmcode View filled
     *
     * @return True if confirm code filled ,otherwise False
     */
    fun isFilled() = getCode().length == getVerificationCodeEditTexes().size


    /**
     * Set enable / disable
     * override to disable / enable the hidden EditText
     * as well as the mask view
     *
     * @param isEnabled Boolean   true if view should be enabled
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Input goes to the hidden EditText and the mask, so both must follow this view's state.
        findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .isEnabled = isEnabled
        findViewById<View>(R.id.confirmCodeMaskView)
            .isEnabled = isEnabled
    }

    /**
     * Set error mode of verification code views
     *
     */
    fun setErrorMode(errorTitle: String) {
        getVerificationCodeEditTexes().forEach {
            it.setErrorMode()
        }
        findViewById<TextView>(R.id.confirmCodeErrorEditText).apply {
            visibility = View.VISIBLE
            text = errorTitle
        }
    }

    /**
     * Set on verification code change listener
     *
     * @param listener A listener that is called whenever verification code has been typed
     */
    fun setOnVerificationCodeChange(listener: ((String) -> Unit)?) {
        // Passing null removes the listener.
        changeListener = listener
    }

    /**
     * Set on verification code fill listener
     *
     * @param listener A listener that is called whenever verification code
     * with a length of 5 char has been typed
     */
    fun setOnVerificationCodeFill(listener: ((String) -> Unit)?) {
        // Passing null removes the listener.
        fillListener = listener
    }

    /**
     * Set hidden editText text with given code
     *
     * @param text The code to put into the hidden editText
     */
    fun setText(text: String) {
        // This triggers afterTextChanged, so listeners run, the event is logged, and a
        // five-character text fires the fill listener.
        findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .setText(text)
    }

    fun showKeyboard() {
        // Moves the cursor to the end so new digits are appended.
        findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .setSelection(findViewById<EditText>(R.id.confirmCodeHiddenEditText).text.length)
        // showSoftInput needs the target view to have focus, so focus is requested first.
        findViewById<EditText>(R.id.confirmCodeHiddenEditText)
            .requestFocus()
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            findViewById(R.id.confirmCodeHiddenEditText),
            InputMethodManager.SHOW_FORCED
        )
        syncEditTexts()
    }

    /////////////////// region Helper Methods ///////////////////


    private fun getVerificationCodeEditTexes(): Array<ConfirmCodeEditTextWrapper> =
        codeEditTexes

    /////////////////// endregion Helper Methods ///////////////////
}
