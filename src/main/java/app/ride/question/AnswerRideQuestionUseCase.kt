/*
 * Forwards a ride's boolean answer to the question repository, passing rideId and response through
 * unchanged.
 */
package app.ride.question

import taxi.tap30.passenger.domain.entity.RideId

class AnswerRideQuestionUseCase(private val rideQuestionRepository: RideQuestionRepository) {
    suspend fun execute(rideId: RideId, response: Boolean) {
        rideQuestionRepository.answerQuestion(rideId, response)
    }
}
