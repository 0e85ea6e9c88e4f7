/*
 * Pairs a price amount, held as a Long, with its currency text.
 */
package taxi.tap30.passenger.domain.entity

data class PriceValue(
        val price: Long,
        val currency: String
)
