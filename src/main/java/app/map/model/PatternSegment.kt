/*
 * Holds dash and gap lengths, which toLineDashArray turns into dash patterns.
 */
package app.map.model

sealed class PatternSegment {
    data class Dash(val value: Float) : PatternSegment()
    data class Gap(val value: Float) : PatternSegment()
}
