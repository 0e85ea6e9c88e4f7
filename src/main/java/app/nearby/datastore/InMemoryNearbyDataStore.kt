/*
 * Keeps the latest nearby response in memory and exposes its drivers, place and venue as flows
 * that emit again whenever nearbyUpdated stores a new response.
 */
package app.nearby.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver
import taxi.tap30.passenger.ride.request.map.repository.NearbyPlace
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto
import taxi.tap30.passenger.ride.request.map.repository.NearbyVenue

class InMemoryNearbyDataStore: NearbyDataSource {

    /**
     * Starts as null, so filterNotNull holds back every flow until the first update; later
     * collectors get the current response at once.
     */
    val responseState = MutableStateFlow<NearbyResponseDto?>(null)

    override fun nearbyDrivers(): Flow<List<NearbyDriver>>
        = responseState
        .filterNotNull()
        .map { it.drivers }

    override fun nearbyPlace(): Flow<NearbyPlace>
            = responseState
        .filterNotNull()
        .map { it.place }

    /**
     * StateFlow skips a response equal to the current one, so the flows do not emit again for it.
     */
    override fun nearbyUpdated(nearbyResponseDto: NearbyResponseDto) {
        responseState.value = nearbyResponseDto
    }

    /**
     * Null responses are filtered out, but a null venue is passed on to collectors.
     */
    override fun nearbyVenue(): Flow<NearbyVenue?>
            = responseState
        .filterNotNull()
        .map { it.venue }


}
