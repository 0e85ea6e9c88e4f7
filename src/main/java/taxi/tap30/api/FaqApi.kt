/*
 * Suspending Retrofit calls for the FAQ tree and for support tickets: create, count active, list
 * by page and fetch by id.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FaqApi {
    @GET("v2/faq")
    suspend fun getFaqTree(): ApiResponse<FaqTreeResponseDto>

    /**
     * Returns Unit, so any response body is ignored and only a failed call reaches the caller, as
     * an exception.
     */
    @POST("v2/ticket")
    suspend fun createTicket(@Body request: NewTicketRequestDto)

    @GET("v2/ticket/activeCount")
    suspend fun getActiveTicketsCount(): ApiResponse<ActiveTicketCountResponseDto>

    @GET("v2/ticket")
    suspend fun getTickets(@Query("limit") limit: Int, @Query("page") page: Int): ApiResponse<GetTicketsResponseDto>

    @GET("v2/ticket/{id}")
    suspend fun getTicketById(@Path("id") id: String): ApiResponse<GetTicketByIdResponseDto>
}
