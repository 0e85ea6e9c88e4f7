/*
 * Nearby search from a single LatLng. Unlike NearbyApi, it takes no radius and returns the DTO
 * without the ApiResponse wrapper.
 */
package ride.map.nearby.repository

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto

interface NearbyRepository {
    suspend fun searchNearby(latLng: LatLng): NearbyResponseDto
}
