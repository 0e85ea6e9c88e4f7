/*
 * Handles a requested ride: it stops observing the request status, shows the submit button as
 * disabled and loading, and moves the screen on with the ride.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import app.resource.ids.ButtonData
import taxi.tap30.passenger.domain.entity.Ride

class RideRequestedHandler(private val observer: RideRequestObserver) : (Ride) -> Unit {
    override fun invoke(ride: Ride) {
        val rideRequestLazy = observer.rideRequestLazy
        // The observer is removed first, so later status updates do not repeat these steps.
        rideRequestLazy.value.rideRequestStatus.removeObserver(observer)
        observer.screen.torvaVexViewModel.currentSelectedService?.torvaVexServiceConfig?.requestTitle?.let { title ->
            observer.screen.stepViewModel.updateSubmitButtonData(
                ButtonData.TorvaVexSubmitButtonData(text = title, enabled = false, isLoading = true)
            )
        }
        observer.screen.stepViewModel.rideRequested()
        observer.screen.openBrateNor(ride)
    }
}
