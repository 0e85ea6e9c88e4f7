/*
 * Pre-booking settings; cancellationFee is nullable, so readers must handle it being absent.
 */
package taxi.tap30.passenger.domain.entity

data class PreBookingConfig constructor(
    val enable: Boolean,
    val noticeSince: Int,
    val availableFrom: Int,
    val availableUntil: Int,
    val cancellationFee: Int?
)
