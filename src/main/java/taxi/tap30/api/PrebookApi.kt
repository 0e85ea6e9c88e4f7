/*
 * Retrofit suspend endpoints for pre-booked rides under v2.1: submit, list, fetch one by id,
 * cancel, and estimate a price. Fetch-by-id uses the same response type as the list.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PrebookApi {
    @POST("v2.1/preBooking")
    suspend fun submitPreBook(@Body request: PreBookRequestDto): ApiResponse<PreBookResponseDto>

    @GET("v2.1/preBooking")
    suspend fun getPreBooks(): ApiResponse<PreBookingsResponseDto>

    @GET("v2.1/preBooking/{id}")
    suspend fun getPrebookById(@Path("id") id: String): ApiResponse<PreBookingsResponseDto>

    /**
     * Declared without a return type, so the reply body is ignored and only failures reach the
     * caller, as exceptions.
     */
    @DELETE("v2.1/preBooking/{id}")
    suspend fun cancelPreBook(@Path("id") id: String)

    @POST("v2.1/preBooking/estimatePrice")
    suspend fun estimatePrice(@Body request: EstimatePrebookPriceRequestDto): ApiResponse<EstimatePrebookPriceResponseDto>
}
