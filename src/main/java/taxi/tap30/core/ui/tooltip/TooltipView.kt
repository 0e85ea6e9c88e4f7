/*
 * Shows one tutorial bubble over a target view inside a full-screen tinted layer. show fills the
 * bubble from the params and makes the layer visible. On the next layout pass it measures the
 * bubble and moves it above or below the target using window coordinates. The unblurred variant
 * reuses this path with a transparent tint. hide drops the click listener and either fades out or
 * hides at once.
 */
package taxi.tap30.core.ui.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tooltip.Direction
import app.tooltip.TooltipParams

/**
 * Full-screen overlay that dims the screen and shows one tutorial bubble above or below a target
 * view; a click on the overlay reports to the params' onClicked.
 */
class TooltipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bubble = TextView(context).apply { gravity = Gravity.CENTER; setPadding(24, 16, 24, 16) }

    init {
        visibility = View.GONE
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun show(target: View, params: TooltipParams.BlurredTooltipParams) {
        val tutorial = params.tooltipTutorial
        setBackgroundColor(ContextCompat.getColor(context, params.blurColorResourceId))
        bubble.setBackgroundColor(ContextCompat.getColor(context, tutorial.backgroundColorResourceId))
        bubble.setTextColor(ContextCompat.getColor(context, tutorial.textColorResourceId))
        bubble.textSize = tutorial.textSize
        // Without totalTutorial only the text shows; otherwise a second line reads
        // sequence/totalTutorial.
        bubble.text = if (tutorial.totalTutorial.isEmpty()) tutorial.text
        else "${tutorial.text}\n${tutorial.sequence}/${tutorial.totalTutorial}"
        setOnClickListener {
            tutorial.onTooltipClicked?.invoke()
            // A click on the layer always reports false to onClicked.
            params.onClicked?.invoke(false)
        }
        // Cancelling a running fade from hide matters because withEndAction does not run on
        // cancel. Without it, that end action would set GONE on the tooltip just shown; restoring
        // alpha undoes the partial fade.
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        // Positioning is posted so that both views have been laid out and report real locations
        // and sizes.
        post {
            val own = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            bubble.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val top = at[1] - own[1]
            // Centres the bubble on the target, clamped at 0. For example, a target at x 100 and
            // 40 wide with an 80-wide bubble gives 100 + (40 − 80)/2 = 80.
            bubble.translationX = (at[0] - own[0] + (target.width - bubble.measuredWidth) / 2f).coerceAtLeast(0f)
            // TOP puts the bubble margin pixels above the target; every other direction puts it
            // below.
            bubble.translationY = when (tutorial.direction) {
                Direction.TOP -> top - bubble.measuredHeight - tutorial.margin
                else -> top + target.height + tutorial.margin
            }.toFloat()
        }
    }

    fun show(target: View, params: TooltipParams.NotBlurredTooltipParams) =
        show(target, TooltipParams.BlurredTooltipParams(params.tooltipTutorial, params.targetViewShape, params.onClicked, android.R.color.transparent))

    fun hide(animate: Boolean = true) {
        setOnClickListener(null)
        if (animate) animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
        else visibility = View.GONE
    }
}
