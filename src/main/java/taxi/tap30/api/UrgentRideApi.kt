/*
 * Reads the price of an urgent ride for the given ride id.
 */
package taxi.tap30.api

import retrofit2.http.GET
import retrofit2.http.Path

interface UrgentRideApi {

    @GET("v2/torvaVex/urgentRide/{rideId}")
    suspend fun getUrgentRidePrice(@Path("rideId") rideId: String): ApiResponse<UrgentRidePriceResponseDto>

}
