/*
 * Retrofit service with one suspend POST that sends a carpool suggestion request as the body and
 * reads a Boolean back inside ApiResponse.
 */
package app.carpool

import retrofit2.http.Body
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.carpool.CarpoolSuggestRequest

interface CarpoolSuggestApi {
    @POST("v2.1/preBooking/carpool/suggestion")
    suspend fun suggest(@Body carpoolSuggestRequest: CarpoolSuggestRequest): ApiResponse<Boolean>
}
