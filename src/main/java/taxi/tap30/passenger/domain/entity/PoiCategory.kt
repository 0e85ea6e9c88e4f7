/*
 * Inline wrapper around a category string, with two predefined constants.
 */
package taxi.tap30.passenger.domain.entity

@JvmInline
value class PoiCategory(val value: String) {
    companion object {
        val HAMSAFAR = PoiCategory("HAMSAFAR")
        val HAMYAR = PoiCategory("HAMYAR")
    }
}
