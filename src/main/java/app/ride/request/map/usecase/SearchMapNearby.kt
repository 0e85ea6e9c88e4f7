/*
 * Runs a nearby search for a location and, before returning the response, pushes it to the nearby
 * data source. It also converts the response's stations into carpool stations for the carpool
 * repository.
 */
package app.ride.request.map.usecase

import app.carpool3.CarpoolRepository
import app.nearby.datastore.NearbyDataSource
import app.resource.ids.CarpoolStation
import com.zalrerex.cartographer.LatLng
import ride.map.nearby.repository.NearbyRepository
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto

class SearchMapNearby(
    private val nearbyRepository: NearbyRepository,
    private val nearbyDataStore: NearbyDataSource,
    private val carpoolDataStore: CarpoolRepository,
) {
    suspend fun execute(location: LatLng): NearbyResponseDto {
        return nearbyRepository.searchNearby(location)
            .also { nearbyResponse ->
                nearbyDataStore.nearbyUpdated(
                    nearbyResponse,
                )
                // Each station keeps its circle radius, title and coordinates; an empty station
                // list is still passed on, as an empty list.
                carpoolDataStore.updateCarpoolStations(
                    nearbyResponse.stations.map {
                        CarpoolStation(
                            radius = it.circleRadius,
                            title = it.title,
                            latitude = it.location.latitude,
                            longitude = it.location.longitude,
                        )
                    },
                )
            }
    }
}
