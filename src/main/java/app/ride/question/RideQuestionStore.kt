package app.ride.question

import app.ride.RideQuestion
import taxi.tap30.passenger.domain.entity.RideId

/**
 * Keeps the question of one ride in memory, so it is fetched once per ride.
 */
class RideQuestionStore {
    private var question: RideQuestion? = null

    fun getCurrentQuestion(rideId: RideId): RideQuestion? = question?.takeIf { it.rideId == rideId }

    fun setCurrentQuestion(rideQuestion: RideQuestion) {
        question = rideQuestion
    }
}
