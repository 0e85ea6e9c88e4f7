/*
 * Groups route, reserved time, service key and passenger count into one immutable value.
 */
package taxi.tap30.passenger.domain.entity

data class PreBookEstimatePriceData constructor(
    val origin: Place,
    val destinations: List<Place>,
    val reservedTime: TimeEpoch,
    val serviceKey: String,
    val numberOfPassenger: Int
)
