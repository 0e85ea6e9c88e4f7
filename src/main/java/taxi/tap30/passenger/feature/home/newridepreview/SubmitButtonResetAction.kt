/*
 * Clears the submit button text and enables both the submit and prebook buttons, with no loading
 * indicator.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import app.resource.ids.ButtonData

class SubmitButtonResetAction(private val observer: RideRequestObserver) : () -> Unit {
    override fun invoke() {
        observer.screen.stepViewModel.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData(text = "", enabled = true, isLoading = false))
        observer.screen.updatePrebookButton(enabled = true)
    }
}
