/*
 * Target shapes: a circle, or a rectangle whose radius defaults to zero.
 */
package app.tooltip

sealed class TargetViewShape {
    object CircleShape : TargetViewShape()

    data class Rectangle(val radius: Int = 0) : TargetViewShape()
}
