/*
 * Tip operations for a ride: read, cancel and submit; cancel and get both resolve to the ride's
 * Tip.
 */
package app.ride.tip

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.SubmitTip
import taxi.tap30.passenger.domain.entity.Tip
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse

interface TipRepository {
    suspend fun cancelTip(rideId: RideId): Tip

    suspend fun getTip(rideId: RideId): Tip

    suspend fun submitTip(submitTip: SubmitTip): SubmittedTipResponse
}
