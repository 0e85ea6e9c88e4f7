/*
 * GET nearby search around a point, sending latitude, longitude and radius as query parameters,
 * with the reply wrapped in ApiResponse.
 */
package ride.map.nearby.repository

import retrofit2.http.GET
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto

interface NearbyApi {
    @GET("v2.2/search/nearby")
    suspend fun searchNearby(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("radius") radius: Int): ApiResponse<NearbyResponseDto>
}
