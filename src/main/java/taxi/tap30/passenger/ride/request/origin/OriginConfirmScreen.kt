package taxi.tap30.passenger.ride.request.origin

import androidx.navigation.fragment.navArgs
import app.map.control.MapController
import app.common.core.map.layer.origin.pin.OriginPinContainer
import app.common.core.ride.request.state.RideRequestViewModel
import com.zalrerex.cartographer.LatLng
import app.map.BaseMap
import app.map.CameraRequest
import kotlinx.android.synthetic.main.fragment_origin_confirm.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SuggestedLocation
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.ride.request.map.container.CarMarkerContainer
import taxi.tap30.passenger.ride.request.map.container.CarpoolMarkerContainer
import taxi.tap30.passenger.ride.request.map.container.FavoriteMarkerMapContainer
import taxi.tap30.passenger.ride.request.map.container.MapNeighborhoodContainer
import taxi.tap30.passenger.ride.request.map.container.MapPinContainer
import taxi.tap30.passenger.ride.request.map.container.NearbyEntranceContainer
import taxi.tap30.passenger.ride.request.map.container.OriginSuggestionMapContainer
import taxi.tap30.passenger.ride.request.map.container.PickupSuggestionMapContainer

/** The origin confirm screen. */
internal class OriginConfirmScreen :
    BaseMapScreen(R.layout.fragment_origin_confirm) {
    private val mapPinContainer: MapPinContainer by inject()
    private val mapController: MapController by inject()
    private val originPinContainer: OriginPinContainer by inject()
    private val carpoolMarkerContainer: CarpoolMarkerContainer by inject()
    private val nearbyEntranceContainer: NearbyEntranceContainer by inject()
    private val carMarkerContainer: CarMarkerContainer by inject()
    private val mapNeighborhoodContainer: MapNeighborhoodContainer by inject()
    private val originSuggestionMapContainer: OriginSuggestionMapContainer by inject()
    private val pickupSuggestionMapContainer: PickupSuggestionMapContainer by inject()
    private val favoriteMarkerMapContainer: FavoriteMarkerMapContainer by inject()

    private val args by navArgs<OriginConfirmScreenArgs>()

    /**
     * Scoped to the host activity, so the ride request state is shared with the other screens
     * there.
     */
    private val rideRequestViewModel: RideRequestViewModel by sharedViewModel()

    /**
     * Moves the camera to the searched coordinates and shows the title of the search result.
     */
    private fun BaseMap.moveToSearchResult(coordinates: Coordinates, response: GetSearchResponse) {
        // Zooms to level 17 on the searched point.
        camera.animate(CameraRequest.newLatLngZoom(coordinates.toLatLng(), 17f, 0f))
        // The search response must carry a non-null result, or this throws NullPointerException; a
        // null title is shown as empty text.
        showAddress(response.result!!.title)
    }

    /**
     * Show the address title on top of the map to user.
     */
    private fun showAddress(title: String?) {
        text_destination_picked.text = title
    }

    /** Picks the location to focus on first among the suggested ones. */
    private fun findPreSelected(locations: List<SuggestedLocation>): SuggestedLocation? {
        // Returns null for an empty list.
        return locations.firstOrNull()
    }

    inner class OriginSourcesFactory {
        fun sources(upstream: Flow<List<SuggestedLocation>>): Flow<LatLng?> {
            return PriorityLocationFlowCollector(upstream)
        }

        private inner class PriorityLocationFlowCollector(
            private val upstream: Flow<List<SuggestedLocation>>
        ) : Flow<LatLng?> {
            /**
             * Cold flow: each collector starts its own collection of upstream, and the mapping
             * runs inside that collector's coroutine.
             */
            override suspend fun collect(collector: FlowCollector<LatLng?>) {
                upstream.collect(PriorityLocationEmitter(collector))
            }

            /**
             * Being inner, this reaches findPreSelected on the enclosing screen, so it holds a
             * reference to that screen while collecting.
             */
            private inner class PriorityLocationEmitter(
                private val collector: FlowCollector<LatLng?>
            ) : FlowCollector<List<SuggestedLocation>> {
                override suspend fun emit(value: List<SuggestedLocation>) {
                    // Only the first suggestion counts, so list order decides the focus.
                    val priorityLocation: SuggestedLocation? = findPreSelected(value)
                    val priorityLatLng: LatLng? = priorityLocation
                        ?.location
                        ?.toLatLng()
                    // Emits exactly once per upstream list, and emits null when the list is empty
                    // or the first suggestion has no location.
                    collector.emit(priorityLatLng)
                }
            }
        }
    }

}
