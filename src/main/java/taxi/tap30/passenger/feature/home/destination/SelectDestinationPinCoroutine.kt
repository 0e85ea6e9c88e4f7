/*
 * Converts the screen point under the destination pin to map coordinates and passes them to
 * updateOriginAndDestination on the UI dispatcher with false.
 */
package taxi.tap30.passenger.feature.home.destination

import app.home.viewmodel.ResourceIds
import kotlinx.coroutines.withContext
import taxi.tap30.core.ui.view.MapPinViewNew as MapPinView
import taxi.tap30.passenger.domain.entity.toLatLng

internal suspend fun SelectDestinationScreen.selectDestinationPinCoroutine() {
    val mapState = this.mapState

    // requireView throws if the screen has no view, so this must run while the view exists.
    val pinLocationView = requireView().findViewById<MapPinView>(ResourceIds.destinationPinImageView).pinLocationView
    val coordinatesDestination = mapState.screenLocationToCoordinates(pinLocationView).toLatLng()
    withContext(coroutineContexts.uiDispatcher()) {
        updateOriginAndDestination(coordinatesDestination, false)
    }
}
