/*
 * A collapsible banner that shows a surge pricing title, icon and description, with an optional
 * tappable help link at the end. show fills the views and, on first display, posts a measurement
 * of the description's full height, then snaps to collapsed for Normal or expanded for Important.
 * toggle, the toggle icon click, collapse and expand flip isCollapsed and drive a single
 * ValueAnimator. Its progress from 0 to 1 scales the description height and alpha, the title size,
 * the icon size and the toggle rotation. animationProgress is shared state, so a reversed
 * animation resumes from where the last one stopped.
 */
package taxi.tap30.passenger.ui.widget.productinformation

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import app.ui.helpers.getDp
import app.util.setVisible

import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.utils.view.spans.CustomURLSpan

/**
 * A view which reveals information about pricing of the trip
 */
class SurgePricingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Duration in milliseconds for a full run from one end to the other; shorter runs get a
     * proportional share.
     */
    private var animationDuration = 200L
    /**
     * Prevents re-measuring on repeated show calls; hide clears it, so the next show measures
     * again.
     */
    private var isShowing = false

    @BindView(R.id.surge_pricing_titleTv)
    lateinit var titleTextView: TextView

    @BindView(R.id.surge_pricing_descriptionTv)
    lateinit var descriptionTextView: TextView

    @BindView(R.id.surge_pricing_surgeImage)
    lateinit var surgeImage: ImageView

    @BindView(R.id.surge_pricing_toggle)
    lateinit var surgeToggle: ImageView

    @BindView(R.id.surge_pricing_background)
    lateinit var surgePricingBackground: View

    private var animator: ValueAnimator? = null
    /**
     * 0 means fully collapsed and 1 fully expanded.
     */
    private var animationProgress = 0f
    /**
     * Target state, set before the animation starts, so mid-animation it can disagree with
     * animationProgress.
     */
    private var isCollapsed: Boolean = false
    /**
     * Stays zero until show's posted block measures it, so an animation run before that gives the
     * description zero height.
     */
    private var descriptionHeight: Int = 0
    private var unbinder: Unbinder? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_surge_pricing_info, this, true)
        unbinder = ButterKnife.bind(this)
        visibility = View.GONE
        // Lets the URL span added in show receive taps.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Hide the banner
     */
    fun hide() {
        isShowing = false
        visibility = View.GONE
    }

    private fun animateProgress(immediate: Boolean, expand: Boolean) {
        // Stops any running animation so two animators never write the same views;
        // animationProgress keeps the value it reached.
        animator?.cancel()
        val largeIconSize = 24.getDp()
        val smallIconSize = 20.getDp()
        val finalProgress = if (expand) 1f else 0f
        // do the animation
        animator = ValueAnimator.ofFloat(animationProgress, finalProgress).apply {
            interpolator = DecelerateInterpolator()
            // scale the duration by the part of the animation still left
            val duration = if (immediate) {
                0L
            } else {
                // Example: expanding from 0.25 gives 200 - 0.25 × 200 = 150 ms, while collapsing
                // from 0.25 uses 0.75 and gives 50 ms.
                val progress = if (expand) animationProgress else 1f - animationProgress
                val total = 1f
                (animationDuration - progress / total * animationDuration).toLong()
            }
            setDuration(duration)
            addUpdateListener {
                animationProgress = it.animatedValue as Float
                descriptionTextView.layoutParams = descriptionTextView.layoutParams.apply {
                    height = (descriptionHeight * animationProgress).toInt()
                }
                // Title grows from 14sp to 16sp, e.g. 15sp at progress 0.5.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f + (16f - 14f) * animationProgress)
                descriptionTextView.alpha = animationProgress
                // Icon side is interpolated between 20dp and 24dp.
                val iconSize = smallIconSize + (largeIconSize - smallIconSize) * animationProgress
                surgeImage.layoutParams = surgeImage.layoutParams.apply {
                    height = iconSize.toInt()
                    width = iconSize.toInt()
                }
                // Toggle arrow turns from 0 to 180 degrees.
                surgeToggle.rotation = 180 * animationProgress
            }
            start()
        }
    }

    private fun collapse(immediate: Boolean) {
        // Already collapsed means no new animation is started.
        if (isCollapsed.not()) {
            isCollapsed = true
            animateProgress(immediate, false)
        }
    }

    private fun expand(immediate: Boolean) {
        if (isCollapsed) {
            isCollapsed = false
            animateProgress(immediate, true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps to the final value, so the views keep the target layout instead of a partial
        // one.
        animator?.end()
        unbinder?.unbind()
        unbinder = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach unbinds the views, so they are bound again on reattach.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this)
        }
    }

    @OnClick(R.id.surge_pricing_toggle)
    fun onToggleClicked() = toggle(false)

    /**
     * Displays the information in the UI
     */
    fun show(surgeType: SurgeType) {
        titleTextView.text = surgeType.title
        surgeImage.setImageResource(surgeType.iconResource)
        // add more info if needed
        if (surgeType.helpLink != null) {
            val fullDescription = "${surgeType.description} ${context.getString(R.string.surge_pricing_more_info)}"
            val spannedDescription = SpannableString(fullDescription).apply {
                val urlSpan = CustomURLSpan(surgeType.helpLink!!)
                // The span starts after the description and its space, so only the more-info text
                // is clickable.
                val startIndex = "${surgeType.description} ".length
                setSpan(urlSpan, startIndex, fullDescription.length, 0)
            }
            descriptionTextView.text = spannedDescription
        } else {
            descriptionTextView.text = surgeType.description
        }

        // A banner already on screen only gets new text and icon; its description height is not
        // measured again.
        if (isShowing) {
            return
        }

        // The description stays hidden until its full height is known.
        descriptionTextView.setVisible(false)
        visibility = View.VISIBLE
        isShowing = true
        // measure once laid out
        post {
            // measure the full height of the description
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            if (::descriptionTextView.isInitialized) {
                descriptionTextView.measure(widthSpec, heightSpec)
                descriptionHeight = descriptionTextView.measuredHeight
                descriptionTextView.setVisible(true)
            }
            when (surgeType) {
                is SurgeType.Normal -> collapse(true)
                is SurgeType.Important -> {
                    // start fully expanded
                    animationProgress = 1f
                    // Forcing collapsed lets expand pass its guard; since progress is already 1,
                    // the zero-length animation only applies the expanded layout.
                    isCollapsed = true
                    expand(true)
                }
            }
        }
    }

    /**
     * immediate = true applies the new state with a zero duration.
     */
    fun toggle(immediate: Boolean) {
        if (isCollapsed) {
            expand(immediate)
        } else {
            collapse(immediate)
        }
    }

    /**
     * Both variants carry the same fields and differ only in the starting state that show picks
     * for them.
     */
    sealed class SurgeType(
        open val title: String,
        open val description: String,
        open val helpLink: String?,
        @DrawableRes open val iconResource: Int
    ) {

        data class Normal(
            override val title: String,
            override val description: String,
            override val helpLink: String?,
            @DrawableRes override val iconResource: Int
        ) : SurgeType(title, description, helpLink, iconResource)

        data class Important(
            override val title: String,
            override val description: String,
            override val helpLink: String?,
            @DrawableRes override val iconResource: Int
        ) : SurgeType(title, description, helpLink, iconResource)
    }
}
