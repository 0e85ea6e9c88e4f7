/*
 * Builds an address search box from an inflated layout and keeps its look in step with the address
 * field's focus. Every constructor runs initialize, which inflates the children, installs the
 * focus handler and then applies XML attributes through the same property setters that callers
 * use. Most state lives in the child views, looked up by id on each access. Only hasIcon,
 * addressHint, clearHintOnFocus and an optional outside focus listener are held as fields. Gaining
 * focus turns on key input and shows the prefix and voice icon. Losing it turns key input off and,
 * when the field is empty, restores the hint.
 */
package taxi.tap30.passenger.search.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.search.ColorIds
import app.search.LayoutIds
import app.search.StyleableIds
import app.search.ViewIds
import app.search.keyboard.onDone
import app.search.keyboard.showKeyboard
import app.util.setVisible

class SearchBoxWidget : ConstraintLayout {

    /**
     * Passes the value to the prefix icon through setVisible before storing it.
     */
    var hasIcon: Boolean = false
        set(value) {
            findViewById<AppCompatImageView>(ViewIds.widgetSearchBoxPrefixIcon).setVisible(
                value
            )
            field = value
        }

    /**
     * Kept in a field as well as on the edit text, because clearing the hint on focus loses the
     * view's copy and the unfocused branch restores it from here.
     */
    var addressHint: String = ""
        set(value) {
            findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).hint = value
            field = value
        }

    /**
     * Read on each focus gain, so a change takes effect at the next focus.
     */
    var clearHintOnFocus: Boolean = true

    /**
     * Called before the widget's own focus styling, and set back to null when the view detaches.
     */
    private var addressEditTextFocusChangeListener: OnFocusChangeListener? = null

    /**
     * Has no backing field: reads and writes go straight to the prefix text view.
     */
    var prefix: String
        get() = findViewById<AppCompatTextView>(ViewIds.widgetSearchBoxPrefixText).text.toString()
        set(value) {
            findViewById<AppCompatTextView>(ViewIds.widgetSearchBoxPrefixText).text = value
        }

    /**
     * Setting a non-blank value shows the prefix. A null or blank value leaves the prefix as it
     * was, so "" neither shows nor hides it.
     */
    var address: String?
        get() = findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).text?.toString()
        set(value) {

            findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).setText(value)
            if (!value.isNullOrBlank())
                findViewById<AppCompatTextView>(ViewIds.widgetSearchBoxPrefixText).visible()

        }

    /**
     * All three constructors run the same initialize. This one passes null attributes, so no XML
     * values are applied.
     */
    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    /**
     * Sets a listener for handling address text change events.
     */
    fun setOnAddressTextChangedListener(afterTextChanged: (Editable?) -> Unit = {}): TextWatcher {

        val textWatcher = FocusedTextWatcher(this, afterTextChanged)

        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
            .addTextChangedListener(textWatcher)

        return textWatcher
    }

    fun changeSearchBoxTextColor(color: Int) {
        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).setTextColor(color)
    }

    /**
     * Moves focus from the address field to the search box [CardView].
     */
    fun clearFocusForAddress() {
        findViewById<CardView>(ViewIds.widgetSearchBoxCard).requestFocus()
    }

    fun hideVoiceIcon() {
        findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).gone()
    }

    private fun setupListeners() {
        // The only focus listener on the edit text. Outside code hooks in through
        // addressEditTextFocusChangeListener instead of replacing this one.
        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
            .setOnFocusChangeListener { v, hasFocus ->

                addressEditTextFocusChangeListener?.onFocusChange(v, hasFocus)

                // On focus, this shows the voice icon and prefix even if they were hidden before.
                if (hasFocus) {
                    findViewById<CardView>(ViewIds.widgetSearchBoxCard)
                        .setCardBackgroundColor(
                            ContextCompat.getColor(
                                v.context, ColorIds.aldeZaBoxFocusedColor
                            )
                        )

                    findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).visible()
                    findViewById<AppCompatTextView>(ViewIds.widgetSearchBoxPrefixText).visible()

                    if (clearHintOnFocus)
                        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).hint =
                            ""
                    // A plain TextKeyListener with no capitalization and no autotext restores
                    // typing that was switched off while unfocused.
                    findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).keyListener =
                        TextKeyListener(TextKeyListener.Capitalize.NONE, false)
                } else {
                    findViewById<CardView>(ViewIds.widgetSearchBoxCard)
                        .setCardBackgroundColor(
                            ContextCompat.getColor(
                                v.context, ColorIds.white_mellow
                            )
                        )
                    // The hint comes back and the prefix hides only when nothing was typed. A
                    // non-empty address keeps its prefix visible.
                    if (findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).text.isNullOrEmpty()) {
                        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).visible()
                        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).hint =
                            addressHint
                        findViewById<AppCompatTextView>(ViewIds.widgetSearchBoxPrefixText).gone()
                    }
                    // Removing the key listener stops keyboard input while the field is unfocused.
                    findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).keyListener =
                        null
                }
            }

        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).onDone {
        }

        // Starts with key input off, so typing only becomes possible after the first focus gain
        // sets a key listener.
        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).keyListener = null
    }

    /**
     * Inflating must come first: every findViewById in setupListeners and in the property setters
     * needs the children that the layout adds to this view.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(LayoutIds.widget_search_box, this)

        setupListeners()

        // Each attribute is applied only when present in XML, so missing ones keep the field
        // defaults. For example, no clearHintOnFocus attribute leaves it true.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, StyleableIds.SearchBoxWidget)

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_hasIcon))
                hasIcon = attributes.getBoolean(StyleableIds.SearchBoxWidget_hasIcon, false)

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_address))
                address = attributes.getString(StyleableIds.SearchBoxWidget_address).toString()

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_addressHint))
                addressHint = attributes.getString(StyleableIds.SearchBoxWidget_addressHint).toString()

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_clearHintOnFocus))
                clearHintOnFocus = attributes.getBoolean(StyleableIds.SearchBoxWidget_clearHintOnFocus, true)

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_prefix))
                prefix = attributes.getString(StyleableIds.SearchBoxWidget_prefix).toString()

            // Applied only when the attribute is present and true. The same rule holds for
            // disableMode below.
            if (attributes.hasValue(StyleableIds.SearchBoxWidget_voiceBackGroundEnabled) &&
                attributes.getBoolean(StyleableIds.SearchBoxWidget_voiceBackGroundEnabled, true)
            ) {
                findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, ColorIds.white_mellow
                    )
                )
            }

            if (attributes.hasValue(StyleableIds.SearchBoxWidget_disableMode) &&
                attributes.getBoolean(StyleableIds.SearchBoxWidget_disableMode, true)
            ) {
                findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).visible()
                // With the field not focusable, the focus handler never runs, so key input stays
                // off and the hint is never cleared.
                findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).isFocusable =
                    false
                findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.black
                    )
                )
                findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
            }

            // Releases the TypedArray once all attributes have been read; no attribute may be read
            // after this.
            attributes.recycle()
        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, focus changes are no longer forwarded outside until a listener is set
        // again.
        addressEditTextFocusChangeListener = null
    }

    /**
     * Requests focus for input address
     */
    fun requestFocusForAddress(): Boolean {
        // Returns whether the edit text actually took focus; false means the request was refused.
        return findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).requestFocus()
    }

    /**
     * Requests focus for input address and shows soft keyboard.
     */
    fun requestFocusForAddressAndShowKeyboard() {

        // Delegates entirely to the showKeyboard extension on the edit text.
        findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText).showKeyboard()

    }

    fun setBoxClickListener(clickListener: OnClickListener) {
        // Listens on the wrapper view, not on this widget. ClickForwarder is needed because
        // setSafeOnClickListener takes a (View) -> Unit.
        findViewById<View>(ViewIds.widgetSearchBoxWrapper).setSafeOnClickListener(ClickForwarder(clickListener))
    }

    /**
     * Passes the enabled state to the voice icon and wrapper but leaves the address edit text
     * unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).isEnabled = enabled
        findViewById<View>(ViewIds.widgetSearchBoxWrapper).isEnabled = enabled
    }

    /**
     * Holds one listener only; a second call replaces the first.
     */
    fun setOnAddressEditTextFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        addressEditTextFocusChangeListener = onFocusChangeListener
    }

    fun setOnVoiceClickListener(clickListener: OnClickListener) {
        findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).setSafeOnClickListener(VoiceClickForwarder(clickListener))
    }

    fun showVoiceIcon() {
        findViewById<CardView>(ViewIds.widgetSearchBoxVoiceIcon).visible()
    }

    /**
     * Gives callers the address edit text typed as a plain View.
     */
    fun textBoxView(): View = findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
}
