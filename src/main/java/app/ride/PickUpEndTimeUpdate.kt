/*
 * Reducer that stores the ride's pick-up end time, passed through syncServerTimeWithDevice, as a
 * successful pick-up timer.
 */
package app.ride

import app.common.base.syncServerTimeWithDevice
import app.common.resource.Success
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TimeEpoch

class PickUpEndTimeUpdate(private val ride: Ride) :
    (RideViewModel.ViewState) -> RideViewModel.ViewState {
    /**
     * Throws when the ride has no pickUpEndTime, so apply it only after that time is set.
     */
    override fun invoke(state: RideViewModel.ViewState) = state.copy(
        pickUpTimer = Success(TimeEpoch(ride.pickUpEndTime!!).syncServerTimeWithDevice())
    )
}
