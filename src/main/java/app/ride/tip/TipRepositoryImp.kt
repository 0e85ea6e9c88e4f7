/*
 * Adapts the tip API to the repository: each call passes the ride's id string and unwraps the
 * response data, with getTip and cancelTip returning only its tip field.
 */
package app.ride.tip

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.SubmitTip
import taxi.tap30.passenger.feature.ride.SubmitTipRequestDto

class TipRepositoryImp(private val tipApi: TipApi) : TipRepository {

    override suspend fun submitTip(submitTip: SubmitTip) =
        tipApi.submitTip(SubmitTipRequestDto(amount = submitTip.amount, rideId = submitTip.rideId.id))
            .data

    override suspend fun getTip(rideId: RideId) = tipApi.getTip(rideId.id).data.tip

    override suspend fun cancelTip(rideId: RideId) = tipApi.cancelTip(rideId.id).data.tip

}
