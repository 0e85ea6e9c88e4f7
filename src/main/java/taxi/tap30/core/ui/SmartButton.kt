/*
 * A MaterialButton that tracks its own status (Disable, Loading, Enable) and style, and can switch
 * itself on or off from a set of EditTexts. Construction applies the Primary style, reads the
 * one-click attribute, then leaves the button disabled and routes clicks through itself. Watched
 * EditTexts call back after each edit, and refreshMode picks disabled or enabled with the stored
 * style. Every status change goes through setStatus, which informs the single status listener, and
 * outside click listeners are kept in a list and run in order on each click.
 */
package taxi.tap30.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import app.resource.ids.resources.R.attr
import app.resource.ids.resources.R.drawable
import app.resource.ids.resources.R.styleable
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import com.google.android.material.button.MaterialButton

class SmartButton : MaterialButton, TextWatcher, View.OnClickListener {
    enum class ButtonStyle {
        Primary, Secondary, Inverse
    }

    /**
     * Set only by setBackground; refreshMode re-enables with it, so the chosen style survives
     * disable and enable cycles.
     */
    private var style: ButtonStyle = ButtonStyle.Primary
    private var editTexts: Array<out EditText> = arrayOf()
    private var oneTimeClickable = false
    private var status: ButtonStatus = ButtonStatus.Disable
    private var statusListener: StatusListener? = null

    /**
     * Null until initView runs; listeners passed to setOnClickListener are appended here rather
     * than replacing earlier ones.
     */
    private var clickListeners: ArrayList<OnClickListener>? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    enum class ButtonStatus {
        Disable, Loading, Enable
    }

    companion object

    interface StatusListener {
        fun onStatusChanged(status: ButtonStatus)
    }

    private fun setStyle(style: ButtonStyle) {
        when (style) {
            ButtonStyle.Primary -> {
                setTextColor(context.getColorFromTheme(attr.colorPrimary))
                setBackgroundResource(drawable.primary_button_background)
            }

            // Secondary and Inverse get the same text color and background.
            ButtonStyle.Secondary, ButtonStyle.Inverse -> {
                setTextColor(context.getColorFromTheme(attr.colorOnPrimary))
                setBackgroundResource(drawable.secondary_button_background)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        refreshMode()
    }

    fun disableMode() {
        isClickable = false
        isEnabled = false
        setStatus(ButtonStatus.Disable)
    }

    /**
     * Removes this button's text watcher from all watched EditTexts.
     */
    fun dispose() {
        for (editText in editTexts) {
            editText.removeTextChangedListener(this)
        }
        editTexts = arrayOf()
    }

    fun enableDetectorListener(vararg editTexts: EditText) {
        // Unregisters earlier EditTexts first, so repeated calls leave the watcher registered once
        // on each field of the latest set only.
        dispose()
        this.editTexts = editTexts
        if (editTexts.isNotEmpty()) {
            // Sets the state from the current text right away, since the watcher only fires on
            // later edits.
            refreshMode()
            for (editText in editTexts) {
                editText.addTextChangedListener(this)
            }
        }
    }

    /**
     * With no argument this applies Inverse; refreshMode passes the stored style instead.
     */
    fun enableMode(background: ButtonStyle = ButtonStyle.Inverse) {
        setBackground(background)
        isClickable = true
        isEnabled = true
        setStatus(ButtonStatus.Enable)
    }

    fun refreshMode() {
        // With no watched EditTexts the state is left unchanged. Example: fields "a" and "" give
        // Disable, while "a" and "b" give Enable with the stored style.
        if (editTexts.isNotEmpty()) {
            for (editText in editTexts) {
                if (editText.text.toString().isEmpty()) {
                    disableMode()
                    return
                }
            }
            enableMode(style)
        }
    }

    fun getBackgroundStyle(): ButtonStyle = style

    fun getStatus(): ButtonStatus = status

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    fun obtainAttributes(context: Context, attrs: AttributeSet?, attrsArray: IntArray): TypedArray {
        return context.obtainStyledAttributes(attrs, attrsArray, 0, 0)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        cornerRadius = getDp(5)

        applyAttributes(context, attrs)

        // Runs after applyAttributes has enabled with Primary, so a new button starts disabled but
        // already styled as Primary.
        disableMode()

        clickListeners = ArrayList()
        // Registers this button as the real listener with the superclass; the override below puts
        // every other listener into clickListeners.
        setOnClickListener(this)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attrsArray = styleable.SmartButton
        val ta = obtainAttributes(context, attrs, attrsArray)
        if (ta != null) {
            try {
                oneTimeClickable =
                    ta.getBoolean(styleable.SmartButton_justOneClickable, false)
                // styleToIndex(Primary) is 0, which styleFromIndex maps back to Primary.
                enableMode(styleFromIndex(styleToIndex(ButtonStyle.Primary)))
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * An index outside 0 to 2 throws IllegalArgumentException; for example 1 gives Inverse.
     */
    fun styleFromIndex(index: Int): ButtonStyle {
        return when (index) {
            0 -> ButtonStyle.Primary
            1 -> ButtonStyle.Inverse
            2 -> ButtonStyle.Secondary
            else -> throw IllegalArgumentException()
        }
    }

    fun styleToIndex(style: ButtonStyle): Int {
        return when (style) {
            ButtonStyle.Primary -> 0
            ButtonStyle.Inverse -> 1
            ButtonStyle.Secondary -> 2
        }
    }

    fun loadingMode() {
        isClickable = false
        isEnabled = false
        setStatus(ButtonStatus.Loading)
    }

    override fun onClick(v: View) {
        // Listeners run in the order they were added, before any one-time disabling.
        for (callback in clickListeners!!) {
            callback.onClick(v)
        }

        // The button then stays disabled until refreshMode or enableMode turns it back on.
        if (oneTimeClickable) {
            disableMode()
        }
    }

    fun setBackground(value: ButtonStyle) {
        style = value
        setStyle(value)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener is ignored, so listeners cannot be cleared this way.
        if (l == null) return
        if (l is SmartButton)
            super.setOnClickListener(l)
        else
            clickListeners!!.add(l)
    }

    fun setOneTimeClickable(value: Boolean) {
        oneTimeClickable = value
    }

    fun setStatus(value: ButtonStatus) {
        status = value
        // The listener is told on every call, even when the status is unchanged.
        statusListener?.onStatusChanged(value)
    }

    fun setStatusChangeListener(listener: StatusListener) {
        statusListener = listener
    }
}
