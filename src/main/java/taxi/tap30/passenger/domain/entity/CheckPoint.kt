/*
 * Ties a numbered step of a ride to a pickup or drop goal and a location.
 */
package taxi.tap30.passenger.domain.entity

data class CheckPoint(
        val rideId: RideId,
        val step: Int,
        val goal: CheckPointGoal,
        val location: Coordinates
)

enum class CheckPointGoal { PICKUP, DROP }
