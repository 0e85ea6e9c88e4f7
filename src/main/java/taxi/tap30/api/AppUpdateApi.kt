/*
 * RxJava Retrofit endpoints, where each request runs on subscription. One takes the platform as a
 * path segment; the other sends the download type, Android version and density as query values.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppUpdateApi {
    @GET("v2/app/update/{platform}")
    fun getUpdateRequirement(@Path("platform") platform: String): Single<ApiResponse<GetUpdateRequirementResponseDto>>

    @GET("v2/app/googlePlayServices")
    fun getGooglePlayServicesUrl(
        @Query("downloadType") downloadType: String,
        @Query("androidVersion") androidVersion: Int,
        @Query("density") density: Int
    ): Single<ApiResponse<GetGooglePlayServicesUrlResponseDto>>
}
