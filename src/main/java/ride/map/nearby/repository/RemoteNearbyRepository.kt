/*
 * Fetches nearby results by passing the location's latitude, its longitude and the fixed value 500
 * to NearbyApi, then returns the response's data.
 */
package ride.map.nearby.repository

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto

class RemoteNearbyRepository(
    private val nearbyApi: NearbyApi
) : NearbyRepository {

    override suspend fun searchNearby(location: LatLng): NearbyResponseDto = nearbyApi.searchNearby(
        location.latitude,
        location.longitude,
        500
    ).data
}
