/*
 * Immutable x and y float coordinates with data-class value equality.
 */
package app.tooltip

data class TooltipPoint(val x: Float, val y: Float)
