/*
 * Turns map camera positions into nearby-place results held in the view state. mapMovedTo feeds
 * positions into a conflated channel. A coroutine started at construction searches the first
 * position at once, and later changed positions only after 400 ms without movement, then copies
 * each result into State. Failed searches leave the state unchanged.
 */
package app.map.location.camera

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.ride.request.map.usecase.SearchMapNearby
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.ride.request.map.repository.NearbyCarpoolStation
import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver
import taxi.tap30.passenger.ride.request.map.repository.NearbyVenue

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class MapNearbyViewModel(
    private val searchMapNearby: SearchMapNearby,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<MapNearbyViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * Keeps only the latest position, and each new subscriber first receives the current one.
     */
    private val locationChannel =
        ConflatedBroadcastChannel<LatLng>()

    init {
        observeMapLocations()
    }

    fun observeMapLocations() {
        launch {
            // For example, moves at 0, 150 and 300 ms after the first position lead to one search
            // at 700 ms, for the 300 ms position.
            withContext(ioDispatcher()) {
                // The first location is searched at once; later ones are deduplicated and debounced.
                merge(
                    locationChannel.asFlow().take(1),
                    locationChannel.asFlow().drop(1).distinctUntilChanged().debounce(400)
                )
                    .transformLatest {
                        // A newer position cancels a search still running, so a stale result is
                        // not applied.
                        emitAll(
                            flowOf(
                                runCatching {
                                    // Thrown errors become a failed Result, which getOrNull and
                                    // filterNotNull drop, so the flow keeps running.
                                    searchMapNearby.execute(it)
                                }
                            )
                        )
                    }
                    .map { it.getOrNull() }
                    .filterNotNull()
                    .collect { nearby ->
                        applyState {
                            // All four fields come from one result, so they always describe the
                            // same position.
                            copy(
                                venue = nearby.venue,
                                drivers = nearby.drivers,
                                stations = nearby.stations,
                                address = nearby.place.shortAddress,
                            )
                        }
                    }
            }
        }
    }

    /**
     * Overwrites any position not yet consumed instead of suspending.
     */
    fun mapMovedTo(location: LatLng) {
        locationChannel.offer(location)
    }

    /**
     * The defaults are the state before any search succeeds.
     */
    data class State(
        val venue: NearbyVenue? = null,
        val drivers: List<NearbyDriver> = emptyList(),
        val stations: List<NearbyCarpoolStation> = emptyList(),
        val address: String? = null
    )
}
