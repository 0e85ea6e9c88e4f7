/*
 * Fetches the tip for a ride from TipRepository, records it in TippingStore under the same ride
 * id, then returns the fetched tip.
 */
package app.ride.usecase

import app.datastore.ride.TippingStore
import app.ride.tip.TipRepository
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.Tip

class GetTip(
    private val tipRepository: TipRepository,
    private val tipDataStore: TippingStore
) {

    suspend fun execute(rideId: String): Tip {
        val tip = tipRepository.getTip(RideId.box_impl(rideId))
        tipDataStore.updateRideTip(rideId, tip)
        return tip
    }
}
