/*
 * Submits a tip amount for a ride, stores the returned tip in TippingStore, and returns the server
 * response.
 */
package app.ride.usecase

import app.datastore.ride.TippingStore
import app.ride.tip.TipRepository
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.SubmitTip
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse

class SubmitTipUseCase(
    private val tipRepository: TipRepository,
    private val tipDataStore: TippingStore,
    private val getRideStatus: GetRideStatusV22
) {
    suspend fun execute(amount: Int?, rideId: String): SubmittedTipResponse {
        val submittedTipResponse = tipRepository.submitTip(SubmitTip(amount, RideId.box_impl(rideId)))
        tipDataStore.updateRideTip(rideId, submittedTipResponse.tip)
        // Refreshes the ride status afterwards; runCatching swallows any failure, so a status
        // error cannot discard the already-submitted tip response.
        runCatching { getRideStatus.coroutine(Unit) }
        return submittedTipResponse
    }
}
