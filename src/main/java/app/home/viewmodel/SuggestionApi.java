package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import taxi.tap30.SuggestionFeedbackRequest;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.OldOriginSuggestion;
import taxi.tap30.api.OriginSuggestionDto;
import taxi.tap30.api.PickupSuggestionDto;

/**
 * originSuggestion and suggestDestination put coordinates in the path; the other two send them as
 * query parameters. Both use the double's string form, so 35.7 stays 35.7 but 0.0001 is sent as
 * 1.0E-4. Origin suggestions exist twice: v2 returns OldOriginSuggestion, v2.1 returns
 * OriginSuggestionDto.
 */
public interface SuggestionApi {
    /**
     * @param lat : Location latitude
     * @param lng : Location longitude
     */
    @GET("v2/smartLocation/suggestOrigin/{lat}/{lng}")
    Object originSuggestion(@Path("lat") double lat, @Path("lng") double lng,
            Continuation<? super ApiResponse<OldOriginSuggestion>> continuation);

    /**
     * @param lat : Location latitude
     * @param lng : Location longitude
     */
    @GET("v2/smartLocation/suggestDestination/{lat}/{lng}")
    Object suggestDestination(@Path("lat") double lat, @Path("lng") double lng,
            Continuation<? super ApiResponse<DestinationSuggestionResponse>> continuation);

    /**
     * @param passengerLatitude : Passenger location latitude
     * @param passengerLongitude : Passenger location longitude
     * @param destinationLatitude : Destination location latitude
     * @param destinationLongitude : Destination location longitude
     */
    @GET("v2/smartLocation/suggestPickup")
    Object pickupSuggestion(
            @Query("passengerLatitude") double passengerLatitude,
            @Query("passengerLongitude") double passengerLongitude,
            @Query("destinationLatitude") double destinationLatitude,
            @Query("destinationLongitude") double destinationLongitude,
            Continuation<? super ApiResponse<PickupSuggestionDto>> continuation
    );

    /**
     * @param passengerLatitude : Passenger location latitude
     * @param passengerLongitude : Passenger location longitude
     */
    @GET("v2.1/smartLocation/suggestOrigin")
    Object suggestOrigin(
            @Query("passengerLatitude") double passengerLatitude,
            @Query("passengerLongitude") double passengerLongitude,
            Continuation<? super ApiResponse<OriginSuggestionDto>> continuation
    );

    /**
     * The response is typed Void, so only success or failure of the call carries information.
     */
    @POST("v2/smartLocation/feedback")
    Object suggestionFeedback(@Body SuggestionFeedbackRequest request, Continuation<? super Void> continuation);
}
