/*
 * Shows a title, an image and a check box that can swap to a progress spinner. The layout is
 * inflated into this view in init, and the text and image come from XML attributes. Code changes
 * the check state through setToggle, which can hide the change from the listener set by
 * setOnCheckChangedListener by tagging the check box; taps on the title go through the same path.
 * toggleLoading cross-fades between the check box and the spinner.
 */
package taxi.tap30.passenger.feature.profile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.profile.ColorResources
import app.profile.LayoutResources
import app.profile.ThemeColors
import app.profile.ViewIds
import app.ui.helpers.getColorFromTheme
import app.util.setVisible
import resources.StyleableRes

/**
 * A custom checkbox view with an image.
 *
 * Usage:
 * ```xml
 *     <taxi.tap30.passenger.feature.profile.widget.ProfileCheckbox
 *         android:id="@+id/profileUseCreditCheckBox"
 *         android:layout_width="match_parent"
 *         android:layout_height="wrap_content"
 *         android:padding="16dp"
 *         app:image="@drawable/ic_wallet"
 *         android:text="@string/checkbox" />
 * ```
 */
class ProfileCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter writes to titleView, so it must not run before titleView is found in init; the
     * initial empty value is stored in the field without calling the setter.
     */
    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    private val titleView: TextView
    private val imageView: ImageView
    private val checkBox: CheckBox
    private val loadingProgress: ProgressBar
    /**
     * Holds the state last passed to toggleLoading, so repeated calls with the same value do
     * nothing.
     */
    private var loading: Boolean = false

    // Checking is done through setToggle; assigning this property has no effect.
    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
        }


    /**
     * Passes the state to the inner check box so that it also stops taking taps, while the title
     * click and the listener wrapper read this view's own flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkBox.isEnabled = enabled
    }

    init {
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(
            LayoutResources.view_profile_checkbox,
            this,
            true
        )

        titleView = findViewById(ViewIds.profile_checkbox_title_view)
        imageView = findViewById(ViewIds.profile_checkbox_image)
        checkBox = findViewById(ViewIds.profile_checkbox)
        // Starts unchecked whatever the layout file sets.
        checkBox.isChecked = false
        loadingProgress = findViewById(ViewIds.profile_checkbox_loading)

        obtainAttributes(
            context,
            attrs,
            StyleableRes.ProfileCheckbox
        )?.apply {
            try {
                // A missing text attribute keeps the current title, and a missing image attribute
                // gives resource id 0.
                title =
                    getString(StyleableRes.ProfileCheckbox_android_text) ?: title
                imageView
                    .setImageResource(
                        getResourceId(
                            StyleableRes.ProfileCheckbox_image,
                            0
                        )
                    )
            } finally {
                // Recycling in finally returns the typed array even when reading an attribute
                // throws.
                recycle()
            }
        }

        titleView.setOnClickListener {
            if (this.isEnabled) {
                // Title taps flip the state and tint the icon. With the default transaction flag
                // the check box is tagged during the change, so the listener set by
                // setOnCheckChangedListener is not told.
                this.setToggle(!checkBox.isChecked, true)
            }
        }
    }

    fun obtainAttributes(context: Context, attrs: AttributeSet?, attrsArray: IntArray) =
        context.obtainStyledAttributes(attrs, attrsArray, 0, 0)


    /**
     * Replaces any earlier listener on the check box. The wrapper forwards only when the check box
     * has no tag and this view is enabled, so changes made through setToggle with
     * shouldAddTransaction true are dropped.
     */
    fun setOnCheckChangedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.tag == null && this.isEnabled) {
                onCheckedChangeListener.onCheckedChanged(
                    buttonView,
                    isChecked
                )
            }
        }
    }

    /**
     * With shouldAddTransaction false the tag is cleared first, so the listener is told of the
     * change. The tint is the theme's primary colour when checked and the disabled button colour
     * when unchecked; for example, setToggle(false, true) greys the icon.
     */
    fun setToggle(checked: Boolean, shouldTintIcon: Boolean = false, shouldAddTransaction :Boolean = true) {
        // While the check box is tagged, the change listener does not report the change.
        if (shouldAddTransaction) {
            checkBox.tag = "isLoading"
        } else {
            checkBox.tag = null
        }
        checkBox.isChecked = checked
        if (shouldAddTransaction) {
            // Clearing the tag right after the set call means later taps on the check box itself
            // are reported again.
            checkBox.tag = null
        }

        if (shouldTintIcon) {
            imageView.setColorFilter(if (checked) context.getColorFromTheme(ThemeColors.colorPrimary) else ContextCompat.getColor(context, ColorResources.colorButtonDisabled))
        }
    }

    fun toggleLoading(doing: Boolean) {
        if (loading == doing) return
        loading = doing
        // Each view starts at the opposite end of its fade. For example, turning loading on puts
        // the spinner at 0 and the check box at 1 before the 200 ms animations run them to 1 and
        // 0.
        loadingProgress.alpha = if (loading) 0F else 1F
        checkBox.alpha = if (!loading) 0F else 1F
        loadingProgress.setVisible(loading)
        checkBox.setVisible(!loading)
        loadingProgress.animate()
            .alpha(if (loading) 1F else 0F)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
        checkBox.animate()
            .alpha(if (loading) 0F else 1F)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}
