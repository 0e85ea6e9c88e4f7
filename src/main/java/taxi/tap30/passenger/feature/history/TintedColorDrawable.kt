/*
 * Draws circles in one paint colour, spaced along its bounds; alpha and colour filter are applied
 * straight to that paint.
 */
package taxi.tap30.passenger.feature.history

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A dotted line in one colour along the longer side of its bounds, as drawn between itinerary stops. */
class TintedColorDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val vertical = bounds.height() >= bounds.width()
        // The dot diameter equals the shorter side: bounds of 4×40 give radius 2 and length 40.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        val length = maxOf(bounds.width(), bounds.height())
        // Empty or zero-thickness bounds draw nothing; with a zero radius the loop below would
        // never advance.
        if (radius <= 0f) return
        var offset = radius
        while (offset <= length - radius) {
            if (vertical) canvas.drawCircle(bounds.exactCenterX(), bounds.top + offset, radius, paint)
            else canvas.drawCircle(bounds.left + offset, bounds.exactCenterY(), radius, paint)
            // Dot centres are three radii apart, leaving a gap of one radius between dots. With
            // radius 2 and length 40, centres fall at 2, 8, 14, 20, 26, 32 and 38, which makes
            // seven dots.
            offset += 3 * radius
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
