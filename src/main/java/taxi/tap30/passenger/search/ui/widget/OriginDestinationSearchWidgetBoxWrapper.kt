/*
 * A ConstraintLayout that inflates one layout holding an origin and a destination SearchBoxWidget,
 * plus visibility groups and icons, and offers methods to show, hide, focus, fill and listen to
 * those two boxes. Every constructor runs initViews, which wires a focus listener into each box
 * that logs an analytics event and then forwards to a caller-supplied listener kept in a nullable
 * field. Those fields are set through the public setters and cleared on detach. Text listeners are
 * wrapped in watchers that drop changes made while the address field lacks focus.
 */
package taxi.tap30.passenger.search.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.resource.ids.AnalyticsEvents.searchPageDestinationTap
import app.resource.ids.AnalyticsEvents.searchPageOriginTap
import app.analytics.EventLoggerKt.log
import app.search.LayoutIds
import app.search.ViewIds

class OriginDestinationSearchWidgetBoxWrapper : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Every constructor ends in initViews, so the inflated children exist however the view is
        // created; attrs is passed along but initViews does not read it.
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context, attrs)
    }

    /**
     * Caller's origin focus listener, called after the analytics log inside the box's own focus
     * listener; while null, focus changes are only logged.
     */
    private var originAddressEditTextFocusChangeListener: View.OnFocusChangeListener? = null

    private var destinationAddressEditTextFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Each call adds one more watcher to the destination edit text without removing earlier ones,
     * so watchers pile up. The returned watcher lets the caller remove it later. The default
     * callback does nothing.
     */
    fun setOnDestinationAddressTextChangedListener(afterTextChanged: (text: Editable?) -> Unit = {}): TextWatcher {
        val addressEditText = findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox).findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
        // This lookup finds the same destination box as the line above; the watcher keeps it so it
        // can check focus on every change.
        val destinationTextWatcher = DestinationDefaultTextWatcher(findViewById(ViewIds.wrapperOriginDestinationWidgetDestinationBox), afterTextChanged)
        addressEditText.addTextChangedListener(destinationTextWatcher)
        return destinationTextWatcher
    }

    fun setOnOriginAddressTextChangedListener(afterTextChanged: (text: Editable?) -> Unit = {}): TextWatcher {
        val addressEditText = findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox).findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
        val originTextWatcher = OriginDefaultTextWatcher(findViewById(ViewIds.wrapperOriginDestinationWidgetOriginBox), afterTextChanged)
        addressEditText.addTextChangedListener(originTextWatcher)
        return originTextWatcher
    }

    /**
     * The bullet group is shared with hideOriginBox, so hiding either box also hides the bullets;
     * resetToDefault is the only method here that shows them again.
     */
    fun hideDestinationBox() {
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetDestinationGroup).gone()
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetBulletGroup).gone()
    }

    fun hideOriginBox() {
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetOriginGroup).gone()
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetBulletGroup).gone()
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing this as the root attaches the inflated children to this layout; every
        // findViewById below depends on this step running first.
        inflater.inflate(LayoutIds.wrapper_origin_destinatin_widget_search_box, this)

        // The focus callback runs on both gaining and losing focus, so the destination event is
        // logged on every focus change, not only when focus arrives.
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox)
            .setOnAddressEditTextFocusChangeListener { v, hasFocus ->
                log(searchPageDestinationTap)
                destinationAddressEditTextFocusChangeListener?.onFocusChange(v, hasFocus)
            }

        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox)
            .setOnAddressEditTextFocusChangeListener { v, hasFocus ->
                log(searchPageOriginTap)
                originAddressEditTextFocusChangeListener?.onFocusChange(v, hasFocus)
                // Only the origin side changes its icon on focus, and only to active; the icon is
                // set back to inactive solely in resetToDefault.
                if (hasFocus) {
                    findViewById<AppCompatImageView>(ViewIds.wrapperOriginDestinationWidgetOriginIcon).activate()
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping both caller listeners on detach frees their references; after the view is
        // attached again, focus changes are only logged until the setters are called again.
        originAddressEditTextFocusChangeListener = null
        destinationAddressEditTextFocusChangeListener = null
    }

    fun requestFocusForDestination() {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox)
            .requestFocusForAddress()
    }

    fun requestFocusForDestinationAndShowKeyboard() {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox)
            .requestFocusForAddressAndShowKeyboard()
    }

    fun requestFocusForOrigin() {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox).requestFocusForAddress()
    }

    fun requestFocusForOriginAndShowKeyboard() {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox)
            .requestFocusForAddressAndShowKeyboard()
    }

    /**
     * Shows all three groups, gives the voice icon and the active icon to the destination side,
     * takes both away from the origin side, then clears focus from both boxes.
     */
    fun resetToDefault() {
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetOriginGroup).visible()
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetDestinationGroup).visible()
        findViewById<Group>(ViewIds.wrapperOriginDestinationWidgetBulletGroup).visible()
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox).hideVoiceIcon()
        findViewById<AppCompatImageView>(ViewIds.wrapperOriginDestinationWidgetOriginIcon).inActivate()
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox).showVoiceIcon()
        findViewById<AppCompatImageView>(ViewIds.wrapperOriginDestinationWidgetDestinationIcon).activate()
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox).clearFocusForAddress()
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox).clearFocusForAddress()
    }

    fun setDestinationAddress(address: String) {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox).address = address
    }

    /**
     * Replaces any earlier listener; only one destination listener is kept at a time.
     */
    fun setOnDestinationAddressEditTextFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        destinationAddressEditTextFocusChangeListener = onFocusChangeListener
    }

    fun setOnDestinationVoiceClickListener(clickListener: View.OnClickListener) {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetDestinationBox)
            .setOnVoiceClickListener(clickListener)
    }

    fun setOnOriginAddressEditTextFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        originAddressEditTextFocusChangeListener = onFocusChangeListener
    }

    fun setOnOriginVoiceClickListener(clickListener: View.OnClickListener) {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox)
            .setOnVoiceClickListener(clickListener)
    }

    fun setOriginAddress(address: String) {
        findViewById<SearchBoxWidget>(ViewIds.wrapperOriginDestinationWidgetOriginBox).address = address
    }

    // Forwards text changes only while the address field has focus.
    class DestinationDefaultTextWatcher(
        private val widget: SearchBoxWidget,
        private val afterTextChanged: (text: Editable?) -> Unit
    ) : TextWatcher {
        /**
         * The edit text is looked up on every change. For example, text typed while the field has
         * focus reaches the callback, but a change made while it is unfocused is dropped.
         */
        override fun afterTextChanged(s: Editable?) {
            val addressEditText = widget.findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
            if (addressEditText.hasFocus()) {
                this.afterTextChanged.invoke(s)
            }
        }

        /**
         * Left empty because only the final text in afterTextChanged is forwarded.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    // Forwards text changes only while the address field has focus.
    class OriginDefaultTextWatcher(
        private val widget: SearchBoxWidget,
        private val afterTextChanged: (text: Editable?) -> Unit
    ) : TextWatcher {
        /**
         * Works the same way as the destination watcher, but on the origin box passed in by
         * setOnOriginAddressTextChangedListener.
         */
        override fun afterTextChanged(s: Editable?) {
            val addressEditText = widget.findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
            if (addressEditText.hasFocus()) {
                this.afterTextChanged.invoke(s)
            }
        }

        /**
         * Left empty; the origin watcher only reacts after the text has changed.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
