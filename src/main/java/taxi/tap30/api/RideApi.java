package taxi.tap30.api;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Most calls suspend through a Continuation. torvaVex instead returns k0 directly.
 */
public interface RideApi {

    @GET("v2.2/ride/{rideId}/cancelReasons")
    Object getCancellationReason(@Path("rideId") String rideId, Continuation<? super ApiResponse<RideCancellationResponseDto>> continuation);

    /**
     * Same path as getRideStatusV23, but the body is parsed into a different DTO type.
     */
    @GET("v2.3/ride/{rideId}")
    Object getRideStatus(@Path("rideId") String rideId, Continuation<? super ApiResponse<RideStatusResponseDto>> continuation);

    @GET("v2/rating/ride/{rideId}/config")
    Object getRatingQuestions(@Path("rideId") String rideId, Continuation<? super ApiResponse<RatingQuestionResponseDto>> continuation);

    @PUT("v2.1/ride/{rideId}/urgent")
    Object urgentRide(@Path("rideId") String rideId, Continuation<? super ApiResponse<VoidDto>> continuation);

    @PUT("v2.3/ride/{rideId}/waitingTime")
    Object updateRideWaitingTime(@Path("rideId") String rideId, @Body RideWaitingTimeRequestDto rideWaitingTimeRequestDto, Continuation<? super VoidDto> continuation);

    /**
     * The v2 receipt completes with VoidDto, so the payload is not parsed. getRideReceiptDetail
     * reads it from v2.1.
     */
    @GET("v2/ride/{rideId}/receipt")
    Object getRideReceipt(@Path("rideId") String rideId, Continuation<? super VoidDto> continuation);

    @GET("v2.1/ride/{rideId}/receipt")
    Object getRideReceiptDetail(@Path("rideId") String rideId, Continuation<? super ApiResponse<RideReceiptDto>> continuation);

    /**
     * Paging uses a limit and a page number, both sent as query parameters.
     */
    @GET("v2.3/ride/history")
    Object getRideHistory(@Query("limit") int limit, @Query("page") int page, Continuation<? super ApiResponse<RideHistoryListResponseDto>> continuation);

    /**
     * Uses the same URL as getRideStatus. Only the response type differs.
     */
    @GET("v2.3/ride/{rideId}")
    Object getRideStatusV23(@Path("rideId") String rideId, Continuation<? super ApiResponse<RideStatusResponseV23Dto>> continuation);

    @PUT("v2.3/ride/{rideId}/destinations")
    Object updateRideDestinations(@Path("rideId") String rideId, @Body UpdateRideDestinationsRequestDto updateRideDestinationsRequestDto, Continuation<? super ApiResponse<UpdateRideDestinationsResponseDto>> continuation);

    @POST("v2/rating/ride/{rideId}")
    Object rateRide(@Path("rideId") String rideId, @Body RateRideRequestDto rateRideRequestDto, Continuation<? super VoidDto> continuation);

    @GET("v2.3/ride/history/{id}")
    Object getRideHistoryDetail(@Path("id") String id, Continuation<? super ApiResponse<RideHistoryDetailResponseDto>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v2/ride/{rideId}")
    Object cancelRide(
            @Path("rideId") String rideId,
            @Body CancelRideRequestDto cancelRideRequestDto,
            Continuation<? super Unit> continuation);

    /**
     * Unlike cancelRide, this DELETE carries no body.
     */
    @DELETE("v2.1/ride/request/{rideId}")
    Object cancelRideRequest(@Path("rideId") String rideId, Continuation<? super Unit> continuation);

    @GET("v2/ride/{rideId}/driver/profile/picture")
    Object getDriverProfilePicture(@Path("rideId") String rideId, Continuation<? super ApiResponse<DriverProfilePictureResponseDto>> continuation);

    /**
     * Not a suspend call. The request runs when the caller subscribes to the returned k0.
     */
    @POST("v2.1/ride/preview")
    Single<ApiResponse<TorvaVexResponseDto>> torvaVex(@Body TorvaVexRequestDto request);

}
