/*
 * Returns the question to ask during the active ride, reusing one cached per ride in
 * RideQuestionStore and fetching from RideQuestionRepository only when none is cached.
 */
package app.ride.question

import app.credit.repository.RideRepository
import app.datastore.config.AppConfigStore
import app.ride.RideQuestion
import taxi.tap30.passenger.domain.entity.RideStatus

class GetRideQuestionUseCase(
    private val rideRepository: RideRepository,
    private val appConfigDataStore: AppConfigStore,
    private val rideQuestionRepository: RideQuestionRepository,
    private val rideQuestionDataStore: RideQuestionStore
) {
    suspend fun execute(): RideQuestion {
        // No active ride throws a plain Exception with no message, as do the two checks below.
        val activeRide = rideRepository.getLastActiveRide() ?: throw Exception()
        val rideId = activeRide.id
        val currentQuestion = rideQuestionDataStore.getCurrentQuestion(rideId)
        val ratingConfig = appConfigDataStore.getCurrentAppConfig()?.inRideRatingConfig
        if (ratingConfig?.enabled != true) {
            throw Exception()
        }
        if (activeRide.status != RideStatus.ON_BOARD && activeRide.status != RideStatus.FINISHED) {
            throw Exception()
        }
        // A cached question is returned only after both checks pass, and a fetched one is stored
        // so later calls for this ride skip the fetch.
        return currentQuestion ?: run {
            val question = rideQuestionRepository.getRideQuestion(rideId)
            RideQuestion(rideId, question).also {
                rideQuestionDataStore.setCurrentQuestion(it)
            }
        }
    }
}
