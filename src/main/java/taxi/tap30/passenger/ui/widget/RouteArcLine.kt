/*
 * Draws a chain of arcs between consecutive points, either all at once or growing one segment
 * after another. The state field picks what onDraw paints: NOTHING paints nothing, IDLE paints
 * every segment at the full ARC_ANGLE, and ANIMATE_ARCS paints finished segments in full and the
 * current one at currentSweetAngle. A ValueAnimator runs once per segment. Its start and repeat
 * callbacks advance animatedItem, its update callback sets the sweep and redraws, and its end
 * callback switches to IDLE.
 */
package taxi.tap30.passenger.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import core.app.map.base.geometry.startAngleOf
import app.ui.helpers.getDp

/**
 * Draw arcs between a list of points.
 */
class RouteArcLine @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var points: List<Point>? = null
    private var currentSweetAngle: Float = 0f
    /**
     * Index of the segment being animated, or -1 when none is. The first onAnimationStart raises
     * it to 0.
     */
    private var animatedItem = -1
    private var animator: ValueAnimator? = null
    private var state: DrawState = DrawState.NOTHING
    private val paint: Paint = Paint()

    init {
        paint.color = Color.BLACK
        paint.strokeWidth = getDp(4f)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    private fun drawArcBetween(canvas: Canvas,
                               startPoint: Point,
                               endPoint: Point,
                               sweep: Float) {

        // Arc geometry is computed with the point of smaller x first. For a segment running right
        // to left, or with equal x, the points are swapped and the arc is drawn from the second
        // returned angle with a negative sweep.
        if (endPoint.x > startPoint.x) {
            val (startAngle, _, oval) = startAngleOf(startPoint, endPoint, ARC_ANGLE)
            canvas.drawArc(oval, startAngle, sweep, false, paint)

        } else {
            val (_, endAngle, oval) = startAngleOf(endPoint, startPoint, ARC_ANGLE)
            canvas.drawArc(oval, endAngle, -sweep, false, paint)

        }
    }

    val isAnimating: Boolean
        get() = animator?.isRunning ?: false

    /**
     * Detaches the animator's listeners so later frames no longer move the sweep or the segment
     * index, and makes onDraw paint nothing.
     */
    fun dispose() {
        animator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
        }

        state = DrawState.NOTHING
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        points?.let { points ->

            when (state) {
                DrawState.NOTHING -> return
                //show all arcs fully drawn
                DrawState.IDLE -> {
                    (0..points.lastIndex - 1).forEach { i ->
                        drawArcBetween(canvas, points[i], points[i + 1], ARC_ANGLE)
                    }
                }
                // With 3 points, animatedItem is 0 and then 1. During the second run, segment 0 is
                // drawn in full and segment 1 at the current sweep.
                DrawState.ANIMATE_ARCS -> {
                    "onDraw show arcs [animatedItem = $animatedItem]"
                    (0 until animatedItem).forEach { i ->
                        if (i < points.lastIndex) {
                            drawArcBetween(canvas, points[i], points[i + 1], ARC_ANGLE)
                        }
                    }

                    // This bound keeps points[animatedItem + 1] in range, for example when a
                    // single point still produced one animator run.
                    if (currentSweetAngle != 0f && animatedItem < points.lastIndex)
                        drawArcBetween(canvas, points[animatedItem], points[animatedItem + 1], currentSweetAngle)
                }
            }
        }
    }

    fun showPointsIdle(points: List<Point>) {
        "Show points idle. is animating? $isAnimating"
        this.points = points

        // During an animation, only the points are replaced. The state stays ANIMATE_ARCS until
        // the end callback sets IDLE.
        if (!isAnimating) {
            state = DrawState.IDLE
            invalidate()
        }


    }

    fun showPointsWithAnimation(points: List<Point>) {
        "showPointsWithAnimation. is animating? $isAnimating"
        // A call made while an animation is running is ignored, and the new points are dropped.
        if (isAnimating) return

        state = DrawState.ANIMATE_ARCS
        this.points = points

        // The old animator's listeners are detached before it is replaced, so it can no longer
        // change the shared state.
        animator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }

        animator = ValueAnimator.ofFloat(0f, ARC_ANGLE).apply {
            this@apply.duration = ANIMATION_DURATION
            this@apply.addUpdateListener(updateListener)
            this@apply.addListener(animatorListener)
            // There is one run per segment. For example, 4 points give repeatCount 2, so 3 runs of
            // 700 ms take 2100 ms. Fewer than 2 points give one run that draws nothing.
            this@apply.repeatCount = (points.size - 2).coerceAtLeast(0)
        }

        animator?.start()
    }

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Resetting to -1 lets the next run's onAnimationStart begin at segment 0.
            animatedItem = -1
            animator?.run {
                removeAllUpdateListeners()
                removeAllListeners()
            }

            state = DrawState.IDLE
        }

        override fun onAnimationStart(animation: Animator) {
            animatedItem++
        }

        override fun onAnimationRepeat(animation: Animator) {
            animatedItem++
        }
    }

    /**
     * Each run sweeps from 0 to ARC_ANGLE, restarting at 0 on every repeat.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        currentSweetAngle = animation.animatedValue as Float
        invalidate()
    }


    internal enum class DrawState {
        ANIMATE_ARCS,
        IDLE,
        NOTHING
    }

    companion object {

        /**
         * Serves both as the arc angle given to startAngleOf and as the full sweep of a finished
         * segment.
         */
        private const val ARC_ANGLE = 54f

        private const val ANIMATION_DURATION = 700L
    }
}
