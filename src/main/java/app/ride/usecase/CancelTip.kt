/*
 * Cancels a ride's tip, stores the returned tip locally, then refreshes the ride status.
 */
package app.ride.usecase

import app.datastore.ride.TippingStore
import app.ride.tip.TipRepository
import taxi.tap30.passenger.domain.entity.RideId

class CancelTip(
    private val tipRepository: TipRepository,
    private val tipDataStore: TippingStore,

    private val getRideStatus: GetRideStatus
) {
    suspend fun execute(rideId: RideId) {
        val tip = tipRepository.cancelTip(rideId)
        tipDataStore.updateRideTip(rideId.unbox_impl(), tip)
        //fetch fresh ride status
        runCatching {
            getRideStatus.coroutine(Unit)
        }
    }
}
