package app.carpool;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import taxi.tap30.api.ApiResponse;

public interface CarpoolTicketApi {
    /**
     * Cancelling sends DELETE to the same path the GET below reads, so both calls must use the
     * same id.
     */
    @DELETE("v2.1/preBooking/carpool/{id}")
    Object cancelCarpool(@Path("id") String id, Continuation<? super ApiResponse<Unit>> continuation);

    @GET("v2.1/preBooking/carpool/{id}")
    Object getCarpoolTicket(@Path("id") String id, Continuation<? super ApiResponse<CarpoolTicketResponse>> continuation);

    /**
     * Looks a ticket up by its payment transaction id instead of its ticket id.
     */
    @GET("v2.1/preBooking/carpool/paymentTransactionId/{transactionId}")
    Object getCarpoolTicketByTransactionId(@Path("transactionId") String transactionId, Continuation<? super ApiResponse<CarpoolTicketResponse>> continuation);

    /**
     * Paged listing. Page and limit pass straight through as query parameters.
     */
    @GET("v2.1/preBooking/carpool")
    Object getCarpoolTickets(@Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<CarpoolTicketsResponse>> continuation);
}
