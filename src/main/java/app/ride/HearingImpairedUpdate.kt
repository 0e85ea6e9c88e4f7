/*
 * Reducer that copies the driver's hearing-impaired flag, the ride status info and a cancel
 * permission into the view state.
 */
package app.ride

import app.common.resource.Empty
import app.common.resource.Success
import taxi.tap30.passenger.domain.entity.Ride

class HearingImpairedUpdate(
    private val canCancel: Boolean,
    private val ride: Ride,
) :
    (RideViewModel.ViewState) -> RideViewModel.ViewState {
    /**
     * A missing driver or profile gives false, and missing status info gives Empty.
     */
    override fun invoke(state: RideViewModel.ViewState) =
        state.copy(
            isHearingImpaired = ride.driver?.profile?.hearingImpaired ?: false,
            statusInfo = ride.statusInfo?.let { Success(it) } ?: Empty,
            canCancelRide = canCancel
        )
}
