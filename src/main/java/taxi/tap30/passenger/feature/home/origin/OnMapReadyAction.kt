/*
 * Places the map camera once the map is ready, reading and clearing pending values kept on
 * SelectOriginScreen. It takes the first source present, in order: a pending search location, the
 * origin from the screen arguments, a pending my-location point, and finally the home view model's
 * initial location. The first three branches set searchResultPending, so later calls skip all
 * positioning while that flag stays true.
 */
package taxi.tap30.passenger.feature.home.origin

import app.home.map.HomeMapState
import app.map.BaseMap
import app.map.CameraRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.toLatLng

class OnMapReadyAction(private val screen: SelectOriginScreen) : (BaseMap) -> Unit {
    override fun invoke(map: BaseMap) {
        // Acts only in the SelectOrigin or SelectDestination map states and only when no search
        // result is pending; otherwise the map is left as it is.
        if (!screen.searchResultPending && (screen.mapState.currentState == HomeMapState.State.SelectOrigin || screen.mapState.currentState == HomeMapState.State.SelectDestination)) {
            // Kept in a local so that clearing the screen field below does not affect the delayed
            // animation.
            val pendingSearchLocation = screen.pendingSearchLocation
            if (pendingSearchLocation != null) {
                screen.visibleFlag.value = false
                screen.fragmentScope.launch {
                    delay(300L)
                    map.camera.animate(CameraRequest.newLatLngZoom(pendingSearchLocation, 17.0f))
                }
                screen.pendingSearchLocation = null
                screen.searchResultPending = true
                return
            }
            // Null params or a null origin falls through to the pending my-location check.
            val origin = screen.originArgsDelegate.value.params?.origin?.toLatLng()
            if (origin != null) {
                screen.fragmentScope.launch {
                    // Round-trip through screen coordinates so the point matches what the map actually shows
                    val coordinates = screen.mapState.screenLocationToCoordinates(screen.mapState.coordinatesToScreen(origin))
                    screen.mapState.applyOnMap {
                        screen.visibleFlag.value = false
                        it.camera.animate(CameraRequest.newLatLngZoom(coordinates.toLatLng(), 17.0f), 500, screen.animateToLocationCallback)
                    }
                }
                screen.searchResultPending = true
                return
            }
            // Unlike the branches above, this one moves the camera at once and also reports the
            // point to the home view model and the origin suggestions.
            if (screen.pendingMyLocation != null) {
                screen.homeViewModel.updateOriginCamera(screen.pendingMyLocation!!)
                map.camera.move(CameraRequest.newLatLngZoom(screen.pendingMyLocation!!, 17.0f))
                screen.originSuggestion.mapMovementUpdated()
                screen.searchResultPending = true
                screen.pendingMyLocation = null
                return
            }
            // Fallback when nothing is pending: the POI view model gets zoom 15 while the camera
            // moves to zoom 17. Because searchResultPending is left unset, a later call makes this
            // same choice again.
            screen.homeViewModel.updateOriginCamera(screen.homeViewModel.initialLocation)
            screen.poiViewModel.updateOriginCamera(screen.homeViewModel.initialLocation, 15.0f)
            map.camera.move(CameraRequest.newLatLngZoom(screen.homeViewModel.initialLocation, 17.0f))
            screen.originSuggestion.mapMovementUpdated()
        }
    }
}
