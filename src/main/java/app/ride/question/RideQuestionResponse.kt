/*
 * Pairs a yes/no answer with its ride id and the ride status, which may be null.
 */
package app.ride.question

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus

data class RideQuestionResponse(
    val response: Boolean,
    val rideId: RideId,
    val rideStatus: RideStatus?
)
