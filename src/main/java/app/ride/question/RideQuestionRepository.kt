/*
 * Fetches a ride's question by ride id and sends a boolean answer to it.
 */
package app.ride.question

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.ride.RideQuestionDto

interface RideQuestionRepository {
    suspend fun getRideQuestion(rideId: RideId): RideQuestionDto

    suspend fun answerQuestion(rideId: RideId, response: Boolean)
}
