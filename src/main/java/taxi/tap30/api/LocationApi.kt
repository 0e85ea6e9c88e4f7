/*
 * Retrofit calls for origin and destination info, nearby drivers in total or per service category,
 * smart locations and destination suggestions. Some return RxJava Singles, which send the request
 * on subscription, and the rest suspend. Every call except removeSmartLocation wraps its result in
 * ApiResponse.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationApi {
    @POST("v2/location/origin")
    fun originInfo(@Body request: OriginInfoRequestDto): Single<ApiResponse<OriginInfoResponseDto>>

    @POST("v2/location/destination")
    suspend fun destinationInfo(@Body request: DestinationInfoRequestDto): ApiResponse<DestinationInfoResponseDto>

    @POST("v2/location/drivers")
    fun nearDrivers(@Body request: NearDriverRequestDto): Single<ApiResponse<NearDriversResponseDto>>

    /**
     * The category type becomes a URL path segment, alongside the request body.
     */
    @POST("v2/location/drivers/{serviceCategoryType}")
    fun nearDriversPerCategoryType(@Path("serviceCategoryType") type: String, @Body request: NearDriverPerCategoryRequestDto): Single<ApiResponse<NearDriverPerCategoryResponseDto>>

    @POST("v2/smartLocation")
    fun addSmartLocation(@Body request: AddSmartLocationRequestDto): Single<ApiResponse<AddSmartLocationResponseDto>>

    @DELETE("v2/smartLocation/{id}")
    fun removeSmartLocation(@Path("id") id: Int): Single<VoidDto>

    /**
     * Latitude and longitude travel as path segments, not as query values.
     */
    @GET("v2/smartLocation/suggestDestination/{lat}/{lng}")
    fun suggestDestination(@Path("lat") lat: Double, @Path("lng") lng: Double): Single<ApiResponse<DestinationSuggestionResponseDto>>

    @GET("v2/location/favoriteCandidate/{lat}/{lng}")
    suspend fun isFavoriteCandidate(@Path("lat") lat: Double, @Path("lng") lng: Double): ApiResponse<IsFavoriteCandidateResponseDto>
}
