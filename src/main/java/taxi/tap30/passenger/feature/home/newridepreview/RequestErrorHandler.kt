/*
 * Reacts to a failed ride request: it shows an error, stops observing the request status and
 * returns the submit and prebook controls to a usable state.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import app.resource.ids.ButtonData
import app.home.viewmodel.StringResources

// Handles a failed ride request

class RequestErrorHandler(private val observer: RideRequestObserver) : (Throwable, String?) -> Unit {
    override fun invoke(throwable: Throwable, message: String?) {
        throwable.printStackTrace()
        // A null message falls back to a generic server error string.
        val finalMessage = message
            ?: observer.screen.getString(StringResources.errorparser_serveronknownerror)
        observer.screen.showError(finalMessage)
        // Remove observer
        val rideRequestLazy = observer.rideRequestLazy
        // Detaching here stops further status updates from reaching the observer.
        rideRequestLazy.value.rideRequestStatus.removeObserver(observer)
        observer.screen.stepViewModel.rideRequestFailed()
        observer.screen.updatePrebookButton(enabled = true)
        // If no service, config or request title is set, the submit button is left unchanged.
        observer.screen.torvaVexViewModel.currentSelectedService?.torvaVexServiceConfig?.requestTitle?.let { title ->
            observer.screen.stepViewModel.updateSubmitButtonData(
                ButtonData.TorvaVexSubmitButtonData(text = title, enabled = true, isLoading = false)
            )
        }
    }
}
