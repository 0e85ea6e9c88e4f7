/*
 * Declares a Retrofit service for carpool pre-booking with three suspend calls. Each is an HTTP
 * POST to a path under v2.1/preBooking/carpool that sends its one argument as the request body and
 * returns the reply wrapped in ApiResponse. The capacity call returns ApiResponse<Unit>, so only
 * the response envelope comes back.
 */
package app.carpool

import retrofit2.http.Body
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.carpool.AvailableCarpools
import taxi.tap30.passenger.feature.carpool.GetAvailableCarpoolsRequestDto
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse

interface CarpoolApi {
    @POST("v2.1/preBooking/carpool")
    suspend fun submitCarpool(@Body submitCarpool: SubmitCarpool): ApiResponse<SubmitCarpoolResponse>

    @POST("v2.1/preBooking/carpool/getAvailableCarpools")
    suspend fun getAvailableCarpools(@Body body: GetAvailableCarpoolsRequestDto): ApiResponse<AvailableCarpools>

    @POST("v2.1/preBooking/carpool/capacitySuggestion")
    suspend fun requestCap(@Body capRequest: CapRequest): ApiResponse<Unit>
}
