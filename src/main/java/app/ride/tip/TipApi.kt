/*
 * Retrofit endpoints for a ride's tip: read it, submit one, or cancel it, each a suspend call
 * whose body is wrapped in ApiResponse.
 */
package app.ride.tip


import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.ride.SubmitTipRequestDto
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse
import taxi.tap30.passenger.feature.ride.TipResponseDto

interface TipApi {
    @GET("v2/tip/{rideId}")
    suspend fun getTip(@Path("rideId") rideId: String): ApiResponse<TipResponseDto>

    @POST("v2/tip")
    suspend fun submitTip(@Body submitTipRequestDto: SubmitTipRequestDto): ApiResponse<SubmittedTipResponse>

    /**
     * Uses the same path as getTip, with the ride id filling the {rideId} segment; only the HTTP
     * method differs, and both return TipResponseDto.
     */
    @DELETE("v2/tip/{rideId}")
    suspend fun cancelTip(@Path("rideId") rideId: String): ApiResponse<TipResponseDto>
}
