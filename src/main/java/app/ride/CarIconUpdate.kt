/*
 * Wraps the configured map car icon URL as a success and copies it into the view state's driver
 * marker URL.
 */
package app.ride

import app.common.resource.Success
import app.ride.RideViewModel.ViewState
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig

class CarIconUpdate(
    private val config: TorvaVexServiceConfig,
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(
        driverMarkerUrl = Success(config.mapCarIconUrl),
    )
}
