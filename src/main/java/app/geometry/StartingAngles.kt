/*
 * Holds a pair of float angles together with a RectF oval.
 */
package app.geometry

import android.graphics.RectF

internal data class StartingAngles(
    val firstAngle: Float,
    val secondAngle: Float,
    val oval: RectF
)
