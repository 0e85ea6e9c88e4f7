/*
 * Holds a RideId together with a RideQuestionDto as one data class value.
 */
package app.ride

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.ride.RideQuestionDto

data class RideQuestion(val rideId: RideId, val questionDto: RideQuestionDto)
