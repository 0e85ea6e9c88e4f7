/*
 * Draws an SOS dot as four fixed concentric filled circles plus a thin ring whose radius a
 * repeating ValueAnimator grows from zero to 27dp every 1200 ms. Each animation frame stores the
 * radius and invalidates the view, and onDraw paints every circle around a center recomputed in
 * onLayout. The animator is started in init, restarted whenever the layout bounds change,
 * cancelled and cleared on detach, and recreated on reattach.
 */
package taxi.tap30.passenger.feature.ride.safetyv2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ride.AppColors
import app.ui.helpers.getDp

/**
 * A custom View that draws the SOS red dot with a pulsing ring
 * frame-by-frame via Canvas.
 */
class SafetyRedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    private val dotPaint = Paint().apply {
        color = ContextCompat.getColor(context, AppColors.sos_red)
    }
    
    private val centerPaint = Paint().apply {
        color = ContextCompat.getColor(context, AppColors.white)
    }
    
    private val haloPaint = Paint().apply {
        // Alpha 255 * 0.15 = 38.25 truncates to 38, a faint tint of the dot's red. The outer halo
        // and the ring use 0.08, which gives 20.
        color = Color.argb(
            (255 * 0.15f).toInt(),
            Color.red(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.green(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.blue(ContextCompat.getColor(context, AppColors.sos_red))
        )
    }
    
    private val outerHaloPaint = Paint().apply {
        color = Color.argb(
            (255 * 0.08f).toInt(),
            Color.red(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.green(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.blue(ContextCompat.getColor(context, AppColors.sos_red))
        )
    }

    private val ringStrokePaint = Paint().apply {
        color = Color.argb(
            (255 * 0.08f).toInt(),
            Color.red(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.green(ContextCompat.getColor(context, AppColors.sos_red)),
            Color.blue(ContextCompat.getColor(context, AppColors.sos_red))
        )
        style = Paint.Style.STROKE
        strokeWidth = getDp(2).toFloat()
        isAntiAlias = true
    }

    private var ringRadius: Int = 0
    private var ringAnimator: ValueAnimator? = null

    private fun startPulse(maxRadius: Int) {
        // Cancelling first keeps only one animator updating ringRadius when the pulse is restarted
        // from init, onLayout or reattach.
        ringAnimator?.cancel()
        ringAnimator = ValueAnimator.ofInt(0, maxRadius).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                ringRadius = it.animatedValue as Int
                invalidate()
            }
            duration = 1200L
        }
        ringAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check skips the restart when an animator already exists. It is null only after
        // onDetachedFromWindow has cleared it.
        if (ringAnimator == null) startPulse(getDp(27))
    }

    override fun onDetachedFromWindow() {
        ringAnimator?.cancel()
        ringAnimator = null
        super.onDetachedFromWindow()
    }

    init {
        startPulse(getDp(27))
        setWillNotDraw(false) // Essential: tells Android this view WILL draw its own canvas
    }
    
    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            // Radii of 27, 13, 8 and 2 dp run from the outer halo to the white center. The pulse
            // ring is drawn last, on top, and grows to the outer halo's edge. With its 2dp stroke,
            // its outer edge sits at 28dp, so the view must be at least 56dp square to show it
            // whole.
            drawCircle(centerX, centerY, getDp(27).toFloat(), outerHaloPaint)
            drawCircle(centerX, centerY, getDp(13).toFloat(), haloPaint)
            drawCircle(centerX, centerY, getDp(8).toFloat(), dotPaint)
            drawCircle(centerX, centerY, getDp(2).toFloat(), centerPaint)
            // Draw pulse ring
            drawCircle(centerX, centerY, ringRadius.toFloat(), ringStrokePaint)
        }
        super.onDraw(canvas)
    }

    private var centerX: Float = 0f
    private var centerY: Float = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Coordinates are local to the view, so 60 by 60 bounds give a center of 30, 30. On any
        // bounds change, the ring restarts from radius zero.
        if (changed) {
            centerX = (right - left) / 2f
            centerY = (bottom - top) / 2f
            // Restart the pulse animation
            val maxRadius = getDp(27)
            startPulse(maxRadius)
            invalidate()

        }
    }

}
