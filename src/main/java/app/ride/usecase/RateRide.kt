/*
 * Rates the last active ride through RideRepository, and if the passenger wants to tip, submits a
 * tip with no amount for rideId; returns early when getLastActiveRide yields null.
 */
package app.ride.usecase

import app.credit.repository.RideRepository
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer

class RateRide(
    private val rideRepository: RideRepository,
    private val submitTip: SubmitTipUseCase
) {
    suspend fun execute(
        rate: Int,
        reasonKeys: List<String>,
        comment: String,
        wantsToTip: Boolean,
        rideId: String,
        params: List<RateReasonQuestionAnswer> = emptyList(),
    ) {
        if (rideRepository.getLastActiveRide() == null) return
        val ride = rideRepository.getLastActiveRide()!!
        rideRepository.rateRide(ride.id, rate, reasonKeys, comment, params)
        if (wantsToTip) submitTip.execute(null, rideId)
    }
}
