package core.app.map.base.geometry

import android.graphics.Point
import android.graphics.RectF
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * The circle arc from [start] to [end] that spans [arcAngle] degrees and bulges to the left of the
 * chord: (angle of [start], angle of [end], the circle's bounds), angles in canvas degrees.
 */
fun startAngleOf(start: Point, end: Point, arcAngle: Float): Triple<Float, Float, RectF> {
    val dx = (end.x - start.x).toDouble()
    val dy = (end.y - start.y).toDouble()
    val chord = hypot(dx, dy)
    val half = Math.toRadians(arcAngle / 2.0)
    val radius = chord / (2 * sin(half))
    val toCenter = radius * cos(half) / chord
    val cx = (start.x + end.x) / 2.0 - dy * toCenter
    val cy = (start.y + end.y) / 2.0 + dx * toCenter
    val startAngle = Math.toDegrees(atan2(start.y - cy, start.x - cx)).toFloat()
    val endAngle = Math.toDegrees(atan2(end.y - cy, end.x - cx)).toFloat()
    return Triple(startAngle, endAngle, RectF((cx - radius).toFloat(), (cy - radius).toFloat(), (cx + radius).toFloat(), (cy + radius).toFloat()))
}
