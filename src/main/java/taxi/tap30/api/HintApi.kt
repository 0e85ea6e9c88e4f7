/*
 * Retrofit calls to fetch hints, report viewed ones, and fulfil one by its key as a path segment.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HintApi {
    @GET("v2/hint")
    suspend fun getHints(): ApiResponse<GetHintsDto>

    @POST("v2/hint/view")
    suspend fun viewHints(@Body request: ViewHintsRequest)

    @POST("v2/hint/{key}/fulfill")
    suspend fun fulfillHints(@Path("key") key: String)
}
