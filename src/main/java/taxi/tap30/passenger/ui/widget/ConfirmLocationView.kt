/*
 * Runs a bottom panel with three modes: a row of destination shortcuts, confirm-destination and
 * confirm-origin. In confirm-destination the shortcuts slide into a collapsed row and the last one
 * becomes a cancel button, while a narrowed confirm button slides in. In confirm-origin the
 * shortcuts shrink away, the confirm button fills the width, the location button shows and any
 * pre-book reminder appears. Each switch method reads `state` to choose an animated or instant
 * transition, so the current state decides how the panel moves. Button texts are cached in fields
 * and reach the button only when the matching state is active or is next entered.
 */
package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import butterknife.BindView
import butterknife.OnClick

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.floatingactionbutton.FloatingActionButton

import taxi.tap30.SmartLocation
import taxi.tap30.passenger.play.R

import app.util.default
import app.util.parentHeight
import app.util.parentWidth
import app.util.scale
import app.util.setListener
import app.util.setVisible
import app.util.startDefault
import app.ui.AnimEndListener
import app.ui.AnimStartListener
import app.ui.ViewVisibilityAnimator
import app.ui.ViewVisibilityListener
import app.animation.easing.EasingsKt.defaultEasing
import app.shared.passenger.controllers.view.CustomViewRegistration
import app.util.Assertions as CollectionUtils

@CustomViewRegistration(layout = R.layout.widget_confirmlocation, attrName = "ConfirmLocationView")
class ConfirmLocationView : SimpleLayout {
    /**
     * Cached so the setters can store text while another state is showing; the switch methods
     * apply it later. Defaults come from initializeView and applyAttributes.
     */
    private var confirmDestinationText: String? = null
    private var confirmOriginText: String? = null

    @BindView(R.id.location_button) internal lateinit var locationButton: FloatingActionButton
    @BindView(R.id.confirm_button) lateinit var confirmButton: TextView
    @BindView(R.id.shortcuts_layout) internal lateinit var shortcutsLayout: ViewGroup
    @BindView(R.id.prebook_reminder_area) internal lateinit var preBookReminderArea: ConstraintLayout
    @BindView(R.id.prebook_time_text) internal lateinit var preBookTimeTextView: TextView
    var cancelClickListener: (() -> Unit)? = null
    var confirmLocationClickListener: (() -> Unit)? = null
    /**
     * Order matters: the index drives each shortcut's collapsed position, and the last entry
     * becomes the cancel button.
     */
    private var enabledShortcuts: List<DestinationShortcutView> = ArrayList()
    /**
     * lateinit: clicking the reminder area before setPreBookReminderClickedListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPreBookReminderClicked: () -> Unit
    /**
     * Kept so switchToConfirmOrigin can show the reminder again; null means no reminder.
     */
    var preBookedReservedTime: String? = null
    var myLocationClickListener: (() -> Unit)? = null
    var shortcutLocations: Set<SmartLocation> = LinkedHashSet()
    /**
     * Stores the requested visibility but applies it only while locationEnabled is true. For
     * example, setting VISIBLE while disabled keeps the button hidden, and enabling it later shows
     * it.
     */
    var locationVisibility: Int = 0
        set(value) {
            field = value
            if (locationEnabled)
                if (value == View.VISIBLE) {
                    locationButton.show()
                } else {
                    locationButton.hide()
                }
        }
    /**
     * Disabling always hides the button, and enabling shows it only if locationVisibility is
     * VISIBLE. Both setters touch locationButton, so they must not run before view binding.
     */
    internal var locationEnabled = true
        set(value) {
            field = value
            if (!value) {
                locationButton.hide()
            } else if (locationVisibility == View.VISIBLE) {
                locationButton.show()
            }
        }

    /** Invoked when the animation from confirm-origin back to the shortcuts ends. */
    var animEndListener: (() -> Unit)? = null

    enum class ConfirmState {
        SHORTCUTS,
        CONFIRM_DEST,
        CONFIRM_ORIGIN
    }

    /**
     * Each switch method checks this before changing it. switchToConfirmDest sets it before its
     * deferred animation runs.
     */
    var state: ConfirmState = ConfirmState.SHORTCUTS
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun invokeCancelClick() {
        cancelClickListener?.invoke()
    }

    /**
     * Delegates through clearSmartLocations to setSmartLocations with an empty list.
     */
    override fun preInitialize() {
        clearSmartLocations()
    }

    fun setConfirmBtnText(confirmBtnText: String) {
        confirmButton.text = confirmBtnText
        confirmButton.contentDescription = confirmBtnText
    }

    /**
     * Updates the button only in CONFIRM_ORIGIN. Otherwise the text shows on the next
     * switchToConfirmOrigin, or on switchToConfirmDest(false).
     */
    fun setConfirmOriginText(confirmOriginString: String) {
        confirmOriginText = confirmOriginString
        if (state == ConfirmState.CONFIRM_ORIGIN) {
            confirmButton.text = confirmOriginString
            confirmButton.contentDescription = confirmOriginString
        }
    }

    /**
     * Updates the button only in CONFIRM_DEST. Otherwise the text is picked up by the next
     * switchToConfirmDest().
     */
    fun setConfirmDestinationText(confirmDestinationString: String) {
        confirmDestinationText = confirmDestinationString
        if (state == ConfirmState.CONFIRM_DEST) {
            confirmButton.text = confirmDestinationString
            confirmButton.contentDescription = confirmDestinationString
        }
    }

    fun setPreBookReminderClickedListener(onClicked: () -> Unit) {
        onPreBookReminderClicked = onClicked
    }

    /**
     * The time and click handler are stored in every state, but the area shows only in
     * CONFIRM_ORIGIN. In other states switchToConfirmOrigin shows it later, formatting the time
     * into R.string.reserve.
     */
    fun showPreBookReminderButton(time: String) {
        preBookReminderArea.setOnClickListener { onPreBookReminderClicked.invoke() }
        preBookedReservedTime = time
        if (state == ConfirmState.CONFIRM_ORIGIN) {
            preBookReminderArea.setVisible(true)
            preBookTimeTextView.text = preBookTimeTextView.context.getString(R.string.reserve, preBookedReservedTime)
        }
    }

    fun hidePreBookReminder() {
        preBookReminderArea.setVisible(false)
    }

    fun clearPrebookInformation() {
        hidePreBookReminder()
        // Once this is null, switchToConfirmOrigin no longer shows the reminder again.
        preBookedReservedTime = null
    }

    // 1: confirm origin, 2: confirm destination, 3: shortcuts
    fun switchToState(state: Int) {
        // Any other value is ignored and leaves the state unchanged.
        when (state) {
            2 -> switchToConfirmDest()
            1 -> switchToConfirmOrigin()
            3 -> switchToShortcuts()
        }
    }

    override fun initializeView() {
        super.initializeView()
        // applyAttributes falls back to these same resources when an attribute is missing.
        confirmDestinationText = getString(R.string.home_confirmdestination)
        confirmOriginText = getString(R.string.home_confirmorigin)
    }

    override fun applyAttributes(attributes: TypedArray) {
        // Attribute indices: 0 destination text, 1 origin text, 2 initial state
        confirmDestinationText = attributes.getString(0)
                ?: getString(R.string.home_confirmdestination)
        confirmOriginText = attributes.getString(1)
                ?: getString(R.string.home_confirmorigin)
        // Without the attribute the default 3 selects switchToShortcuts. From the initial
        // SHORTCUTS state that takes the instant branch, which leaves the confirm button
        // INVISIBLE.
        switchToState(
                attributes.getInteger(2, 3)
        )
    }

    fun clearSmartLocations() {
        setSmartLocations(emptyList())
    }

    fun switchToConfirmDest(isDestination: Boolean = true) {
        val text: String?
        text = if (isDestination) {
            confirmDestinationText
        } else {
            confirmOriginText
        }
        // `!!` throws NullPointerException if the chosen text is null. Passing false shows
        // destination mode with the origin text.
        switchToConfirmDest(text!!)
    }

    /**
     * The state changes at once, but the shortcut collapse and button changes wait for layout.
     * With no shortcuts, the button's text and width stay unchanged; only the layout is shown, the
     * location button hidden and the reminder hidden.
     */
    fun switchToConfirmDest(confirmText: String) {
        if (enabledShortcuts.isEmpty()) {
            clearSmartLocations()
        }
        state = ConfirmState.CONFIRM_DEST
        val btnPadding = getDim(R.dimen.padding_confirmlocation_buttonpadding)
        val leftPadding = getDim(R.dimen.padding_confirmlocation_leftpadding)
        if (!enabledShortcuts.isEmpty()) {
            // Deferred because the target positions use view widths, which are 0 before the first
            // layout pass.
            runWhenViewLaidOut(enabledShortcuts[0], fun() {
                // debug message, not logged
                val debugMessage = "switchToConfirmDest() -> runOnViewStable: called enabledShortcuts=" + enabledShortcuts.size
                var i = 0
                for (shortcut in enabledShortcuts) {
                    val index = i++
                    shortcut.animateFab().rotation(45f).start()
                    shortcut.hideLabel()
                    // Each shortcut slides to its collapsed x plus a fixed per-view correction.
                    // Every start callback turns the last shortcut into the cancel button, so that
                    // call repeats once per shortcut.
                    shortcut.animate().translationX(getCollapsedBtnTargetX(shortcut, index) + shortcut.getDim(R.dimen.padding_all_fab_translationfix_x).toFloat())
                            .setListener(object : AnimStartListener {
                                override fun onAnimStart() {
                                    CollectionUtils.last(enabledShortcuts).transformToCancel(View.OnClickListener { invokeCancelClick() })
                                }
                            }).start()
                    // Brought to the front in list order so later shortcuts draw above earlier
                    // ones where the collapsed row overlaps.
                    shortcut.bringToFront()
                }
                animateConfirmButtonWidth(btnPadding, leftPadding)
                confirmButton.text = confirmText
                confirmButton.translationY = 0f
                confirmButton.contentDescription = confirmText
            })
        }
        shortcutsLayout.visibility = View.VISIBLE
        locationVisibility = View.GONE
        hidePreBookReminder()
    }

    /**
     * Restores the full-width layout and origin margins, undoing the narrowed width from
     * confirm-destination. Coming from SHORTCUTS it animates; from any other state it changes at
     * once.
     */
    fun switchToConfirmOrigin() {
        Log.d(TAG, "switchToConfirmOrigin() called from $state")
        resetConfirmButtonLayout()
        confirmButton.translationX = 0f
        confirmButton.visibility = View.VISIBLE
        locationVisibility = View.VISIBLE
        confirmButton.text = confirmOriginText
        confirmButton.contentDescription = confirmOriginText
        if (state == ConfirmState.SHORTCUTS) {
            for (shortcut in enabledShortcuts) {
                // Every shortcut's end callback hides the whole layout, so it is hidden when the
                // first shrink finishes.
                shortcut.animate().scale(0f).setListener(object : AnimEndListener {
                    override fun onAnimEnd() {
                        if (::shortcutsLayout.isInitialized) {
                            shortcutsLayout.visibility = View.GONE
                        }
                    }
                }).startDefault()
            }
            // Clearing the listener stops a listener set by an earlier animation on this button's
            // reused animator from firing again.
            confirmButton.animate().translationY(0f).setListener(null).startDefault()
            YoYo.with(Techniques.FadeIn)
                    .default(500L)
                    .playOn(confirmButton)
        } else {
            shortcutsLayout.visibility = View.GONE
            confirmButton.translationY = 0f
        }
        // Assigned after the branch so the check above sees the previous state.
        state = ConfirmState.CONFIRM_ORIGIN
        // Runs after the state changes so the CONFIRM_ORIGIN check inside
        // showPreBookReminderButton passes.
        if (preBookedReservedTime != null) showPreBookReminderButton(preBookedReservedTime!!)
    }

    /**
     * From CONFIRM_DEST it reverses the collapse and slides the button left by its own width. From
     * CONFIRM_ORIGIN the button drops by the parent's height over 300 ms, and then the shortcuts
     * grow from scale 0. From SHORTCUTS everything resets at once.
     */
    fun switchToShortcuts() {
        Log.d(TAG, "switchToShortcuts() called in state $state")
        if (state == ConfirmState.CONFIRM_DEST) {
            for (shortcut in enabledShortcuts) {
                shortcut.revertFromCancel()
                shortcut.animateFab().rotation(0f).start()
                shortcut.showLabel()
                shortcut.animate().translationX(0f).setListener(null).start()
            }
            confirmButton.animate()
                    .translationX(-confirmButton.width.toFloat())
                    .setListener(ViewVisibilityAnimator(confirmButton, true))
                    .start()
            shortcutsLayout.visibility = View.VISIBLE
            locationVisibility = View.GONE
        } else if (state === ConfirmState.CONFIRM_ORIGIN/*#HtcBug*/) {
            locationVisibility = View.GONE
            // debug message, not logged
            val parentHeightMessage = "switchToShortcuts: #htcBug parent-height=${confirmButton.parentHeight}"
            confirmButton.animate()
                    .translationY(confirmButton.parentHeight.toFloat())
                    .setInterpolator(defaultEasing())
                    .setDuration(300)
                    .setListener(object : AnimEndListener {
                        override fun onAnimEnd() {
                            if (::shortcutsLayout.isInitialized) {
                                shortcutsLayout.visibility = View.VISIBLE
                                for (shortcut in enabledShortcuts) {
                                    shortcut.scaleX = 0f
                                    shortcut.scaleY = 0f
                                    shortcut.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
                                }
                                // debug message, not logged
                                val translationMessage = "switchToShortcuts -> end: #htcBug translation=${confirmButton.translationY}"
                                // Only this path calls animEndListener, which is cleared on
                                // detach.
                                animEndListener?.invoke()
                            }
                        }
                    })
                    .start()
        } else {
            for (shortcut in enabledShortcuts) {
                shortcut.revertFromCancel()
                // A zero duration resets the rotation immediately, with no visible animation.
                shortcut.animateFab().rotation(0f).setDuration(0).start()
                shortcut.showLabel()
                shortcut.translationX = 0f
            }
            shortcutsLayout.visibility = View.VISIBLE
            locationVisibility = View.GONE
            confirmButton.visibility = View.INVISIBLE
        }
        state = ConfirmState.SHORTCUTS
        hidePreBookReminder()
    }

    private fun setConfirmButtonWidth(width: Int) {
        val layoutParams = confirmButton.layoutParams
        layoutParams.width = width
        // Assigning the params back is what makes the new width take effect.
        confirmButton.layoutParams = layoutParams
    }

    fun resetConfirmButtonLayout() {
        // The cast needs the button's parent to be a CoordinatorLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = confirmButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.rightMargin = getDim(R.dimen.padding_confirmlocation_originpadding)
        layoutParams.leftMargin = getDim(R.dimen.padding_confirmlocation_originpadding)
        layoutParams.bottomMargin = getDim(R.dimen.padding_confirmlocation_confirmbtnbottom)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        confirmButton.layoutParams = layoutParams
    }

    fun setSmartLocations(smartLocations: List<SmartLocation>) {
    }

    fun animateConfirmButtonWidth(padding: Int, personPadding: Int) {
        // `width` here is this view's width. For example, 1080 − 200 − 40 gives an 840 px button
        // that starts at translationX −840 and slides to 0.
        val width = width - padding - personPadding
        setConfirmButtonWidth(width)
        confirmButton.translationX = (-width).toFloat()
        confirmButton.animate().setListener(ViewVisibilityListener(confirmButton))
                .translationX(0f)
                .start()
    }

    /**
     * Returns a translationX relative to the shortcut's centred slot. For example, with parent
     * 1080, FAB 120, right padding 30, slot x 300 and 3 shortcuts at position 0: 1080 − 120 − 30 −
     * 300 + 3 = 633. The last term adds 3, 2 and 1 px for positions 0, 1 and 2.
     */
    fun getCollapsedBtnTargetX(view: View, position: Int): Float {
        val parentWidth: Int = view.parentWidth.toInt()
        return (parentWidth -
                view.width -
                getDim(R.dimen.padding_confirmlocation_rightpadding) -
                calculateDefaultX(position) +
                (enabledShortcuts.size - position)).toFloat()
    }

    /**
     * Left edge of slot i in a row centred in shortcutsLayout. For example, width 1080, three 120
     * px FABs and a 40 px gap give a row of 440, so slot 0 is at 320 and slot 1 at 480.
     */
    fun calculateDefaultX(i: Int): Int {
        val childCount = CollectionUtils.len(enabledShortcuts)
        val smallEdge = getDim(R.dimen.margin_confirmlocation_shortcuts)
        val parentWidth = shortcutsLayout.width
        val fabSize = CollectionUtils.first(enabledShortcuts).width
        return (parentWidth - (childCount * fabSize + (childCount - 1) * smallEdge)) / 2 + i * fabSize + i * smallEdge
    }

    /** Runs [action] as soon as [view] has a non-zero width. */
    fun runWhenViewLaidOut(view: View, action: () -> Unit) {
        // A zero width means the view is not laid out yet. If the observer is no longer alive, the
        // action never runs.
        if (view.width == 0) {
            val viewTreeObserver = view.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                view.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener stays registered through passes that still report
                                // zero width. It is removed after the action, so the action runs
                                // once.
                                if (view.width == 0) {
                                    return
                                }
                                action()
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                )
            }
            return
        }
        action()
    }

    @OnClick(R.id.location_button)
    internal fun onConfirmClicked() {
        myLocationClickListener?.invoke()
    }

    /**
     * Tapping either the area or the button fires the same confirm callback.
     */
    @OnClick(R.id.confirm_location_area, R.id.confirm_button)
    internal fun onConfirmLocationClicked(v: View) {
        confirmLocationClickListener?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropped so an animation that ends after detach does not call back into its owner.
        animEndListener = null
    }

    companion object {

        const val TAG = "OnMapConfirm"
    }
}
