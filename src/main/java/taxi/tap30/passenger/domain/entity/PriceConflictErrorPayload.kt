/*
 * Expected and current values for passenger share and for price, all held as Int.
 */
package taxi.tap30.passenger.domain.entity

data class PriceConflictErrorPayload(
    val expectedPassengerShare: Int,
    val currentPassengerShare: Int,
    val expectedPrice: Int,
    val currentPrice: Int
)
