/*
 * Pre-book request: one origin, a list of destinations, reserved time, service key and passenger
 * count.
 */
package taxi.tap30.passenger.domain.entity

data class SubmitPreBook(
        val origin: Place,
        val destinations: List<Place>,
        val reservedTime: Long,
        val serviceKey: String,
        val numberOfPassenger: Int
)
