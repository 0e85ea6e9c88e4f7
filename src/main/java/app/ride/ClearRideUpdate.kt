/*
 * Reducer that resets a ride view state's pick-up timer to Empty.
 */
package app.ride

import app.common.resource.Empty

object ClearRideUpdate : (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState) = state.copy(
        pickUpTimer = Empty
    )
}
