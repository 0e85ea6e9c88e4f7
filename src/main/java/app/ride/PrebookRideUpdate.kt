/*
 * Reducer that sets the given ride as the view state's successful active ride.
 */
package app.ride

import app.common.resource.Success
import taxi.tap30.passenger.domain.entity.Ride

class PrebookRideUpdate(private val ride: Ride) :
    (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState) = state.copy(
        activeRide = Success(ride)
    )
}
