/*
 * Retrofit service for existing carpool tickets: a DELETE cancels one ticket by id, and three GETs
 * fetch one ticket by id, one by payment transaction id, or one page of tickets.
 */
package app.carpool

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse

interface CarpoolTicketApi {
    @DELETE("v2.1/preBooking/carpool/{id}")
    suspend fun cancelCarpool(@Path("id") id: String): ApiResponse<Unit>

    @GET("v2.1/preBooking/carpool/{id}")
    suspend fun getCarpoolTicket(@Path("id") id: String): ApiResponse<CarpoolTicketResponse>

    @GET("v2.1/preBooking/carpool/paymentTransactionId/{transactionId}")
    suspend fun getCarpoolTicketByTransactionId(@Path("transactionId") transactionId: String): ApiResponse<CarpoolTicketResponse>

    /**
     * page and limit become query parameters, so a call with page 2 and limit 10 requests
     * v2.1/preBooking/carpool?page=2&limit=10.
     */
    @GET("v2.1/preBooking/carpool")
    suspend fun getCarpoolTickets(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<CarpoolTicketsResponse>
}
