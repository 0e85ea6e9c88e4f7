/*
 * Fetches a ride's rating data through RideRepository by suspending; the Pair's first holds the
 * questions and its second the reasons.
 */
package app.ride.usecase

import app.credit.repository.RideRepository
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.RideId

class GetRatingQuestionsUseCase(private val rideRepository: RideRepository) {
    suspend fun execute(rideId: RideId): Pair<List<RatingQuestion>, List<RatingReason>> =
        rideRepository.getRatingQuestionsAndReasons(rideId)
}
