/*
 * Fetches smart previews. Both coordinates are nullable, and Retrofit leaves a null query
 * parameter out of the URL.
 */
package taxi.tap30.api

import retrofit2.http.GET
import retrofit2.http.Query

interface EvvoMexApi {

    @GET("v2.3/ride/evvoMex")
    suspend fun getSmartPreviews(
        @Query("passengerLatitude") passengerLatitude: Double?,
        @Query("passengerLongitude") passengerLongitude: Double?,
    ): ApiResponse<EvvoMexResponseDto>
}
