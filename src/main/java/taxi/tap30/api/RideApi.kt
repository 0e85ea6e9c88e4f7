/*
 * Retrofit endpoints for a ride: status, cancellation reasons and cancelling, waiting time,
 * destinations, urgency, receipts, rating, history, the driver's picture, and the ride preview.
 * Every call except torvaVex suspends, while torvaVex returns an RxJava Single. Path versions
 * differ between calls, so the same ride can be read through different DTOs.
 */
package taxi.tap30.api

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most calls suspend through a Continuation. torvaVex instead returns k0 directly.
 */
interface RideApi {

    @GET("v2.2/ride/{rideId}/cancelReasons")
    suspend fun getCancellationReason(@Path("rideId") rideId: String): ApiResponse<RideCancellationResponseDto>

    /**
     * This call and getRideStatusV23 use the same v2.3 path and differ only in the DTO Gson reads
     * the reply into.
     */
    @GET("v2.3/ride/{rideId}")
    suspend fun getRideStatus(@Path("rideId") rideId: String): ApiResponse<RideStatusResponseDto>

    @GET("v2/rating/ride/{rideId}/config")
    suspend fun getRatingQuestions(@Path("rideId") rideId: String): ApiResponse<RatingQuestionResponseDto>

    @PUT("v2.1/ride/{rideId}/urgent")
    suspend fun urgentRide(@Path("rideId") id: String): ApiResponse<VoidDto>

    @PUT("v2.3/ride/{rideId}/waitingTime")
    suspend fun updateRideWaitingTime(@Path("rideId") id: String, @Body rideWaitingRequestDto: RideWaitingTimeRequestDto): VoidDto

    /**
     * Uses the v2 receipt path and keeps nothing beyond success. The detailed receipt comes from
     * the v2.1 call below.
     */
    @GET("v2/ride/{rideId}/receipt")
    suspend fun getRideReceipt(@Path("rideId") rideId: String): VoidDto

    @GET("v2.1/ride/{rideId}/receipt")
    suspend fun getRideReceiptDetail(@Path("rideId") rideId: String): ApiResponse<RideReceiptDto>

    @GET("v2.3/ride/history")
    suspend fun getRideHistory(@Query("limit") limit: Int, @Query("page") page: Int): ApiResponse<RideHistoryListResponseDto>

    @GET("v2.3/ride/{rideId}")
    suspend fun getRideStatusV23(@Path("rideId") rideId: String): ApiResponse<RideStatusResponseV23Dto>

    @PUT("v2.3/ride/{rideId}/destinations")
    suspend fun updateRideDestinations(@Path("rideId") id: String, @Body updateDestinationRequest: UpdateRideDestinationsRequestDto): ApiResponse<UpdateRideDestinationsResponseDto>

    @POST("v2/rating/ride/{rideId}")
    suspend fun rateRide(@Path("rideId") id: String, @Body rateRideRequestDto: RateRideRequestDto): VoidDto

    @GET("v2.3/ride/history/{id}")
    suspend fun getRideHistoryDetail(@Path("id") id: String): ApiResponse<RideHistoryDetailResponseDto>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/ride/{rideId}")
    suspend fun cancelRide(
            @Path("rideId") id: String,
            @Body rideCancellationRequestDto: CancelRideRequestDto)

    /**
     * Cancels a ride request by id with no body, unlike cancelRide above.
     */
    @DELETE("v2.1/ride/request/{rideId}")
    suspend fun cancelRideRequest(@Path("rideId") rideId: String)

    @GET("v2/ride/{rideId}/driver/profile/picture")
    suspend fun getDriverProfilePicture(@Path("rideId") rideId: String): ApiResponse<DriverProfilePictureResponseDto>

    /**
     * This call does not suspend. The Single does nothing until it is subscribed, and each
     * subscription sends the request again.
     */
    @POST("v2.1/ride/preview")
    fun torvaVex(@Body torvaVexRequestDto: TorvaVexRequestDto): Single<ApiResponse<TorvaVexResponseDto>>

}
