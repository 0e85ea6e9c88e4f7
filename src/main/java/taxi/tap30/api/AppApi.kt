/*
 * Suspending Retrofit call that fetches the app configuration wrapped in ApiResponse.
 */
package taxi.tap30.api

import retrofit2.http.GET

interface AppApi {
    @GET("v2/app/config")
    suspend fun getAppConfig(): ApiResponse<AppConfigDto>
}
