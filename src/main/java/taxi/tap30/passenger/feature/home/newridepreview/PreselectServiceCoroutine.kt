package taxi.tap30.passenger.feature.home.newridepreview

import base.app.common.state.Loaded
import base.app.feature.ridepreview.domain.model.RidePreviewResponse

class PreselectServiceCoroutine(
    private val state: RidePreviewResponse,
    private val model: TorvaVexViewModel
) {
    fun run() {
        model.torvaVexState.value = Loaded(state)
        // Keep the service already chosen, otherwise fall back to the first service of the first category
        val selectedServiceName = (model.currentState as TorvaVexViewModel.TorvaVexState).torvaVexSelectedService
        if (selectedServiceName != null) {
            model.updateSelectedServiceCard(selectedServiceName)
        } else {
            // Throws NoSuchElementException when there are no categories or the first category has
            // no services.
            val default = state.torvaVex.categories.first().services.first()
            model.selectedTorvaVexService(default)
        }
    }
}
