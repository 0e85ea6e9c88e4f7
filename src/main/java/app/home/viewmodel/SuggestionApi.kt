package app.home.viewmodel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import taxi.tap30.SuggestionFeedbackRequest
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.OldOriginSuggestion
import taxi.tap30.api.OriginSuggestionDto
import taxi.tap30.api.PickupSuggestionDto

/**
 * originSuggestion and suggestDestination put coordinates in the path; the other two send them as
 * query parameters. Both use the double's string form, so 35.7 stays 35.7 but 0.0001 is sent as
 * 1.0E-4. Origin suggestions exist twice: v2 returns OldOriginSuggestion, v2.1 returns
 * OriginSuggestionDto.
 */
interface SuggestionApi {
    /**
     * @param lat : Location latitude
     * @param lng : Location longitude
     */
    @GET("v2/smartLocation/suggestOrigin/{lat}/{lng}")
    suspend fun originSuggestion(@Path("lat") lat: Double, @Path("lng") lng: Double): ApiResponse<OldOriginSuggestion>

    /**
     * @param lat : Location latitude
     * @param lng : Location longitude
     */
    @GET("v2/smartLocation/suggestDestination/{lat}/{lng}")
    suspend fun suggestDestination(@Path("lat") lat: Double, @Path("lng") lng: Double): ApiResponse<DestinationSuggestionResponse>

    /**
     * @param passengerLatitude : Passenger location latitude
     * @param passengerLongitude : Passenger location longitude
     * @param destinationLatitude : Destination location latitude
     * @param destinationLongitude : Destination location longitude
     */
    @GET("v2/smartLocation/suggestPickup")
    suspend fun pickupSuggestion(@Query("passengerLatitude") passengerLatitude: Double, @Query("passengerLongitude") passengerLongitude: Double, @Query("destinationLatitude") destinationLatitude: Double, @Query("destinationLongitude") destinationLongitude: Double): ApiResponse<PickupSuggestionDto>

    /**
     * @param passengerLatitude : Passenger location latitude
     * @param passengerLongitude : Passenger location longitude
     */
    @GET("v2.1/smartLocation/suggestOrigin")
    suspend fun suggestOrigin(@Query("passengerLatitude") passengerLatitude: Double, @Query("passengerLongitude") passengerLongitude: Double): ApiResponse<OriginSuggestionDto>

    /**
     * The response is typed Void, so only success or failure of the call carries information.
     */
    @POST("v2/smartLocation/feedback")
    suspend fun suggestionFeedback(@Body request: SuggestionFeedbackRequest): Void?
}
