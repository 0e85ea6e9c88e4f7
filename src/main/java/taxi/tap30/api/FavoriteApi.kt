/*
 * Suspending Retrofit calls to add, list and delete smart locations; LocationApi reaches the same
 * add and delete paths through RxJava Singles.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteApi {
    @POST("v2/smartLocation")
    suspend fun addFavorite(@Body request: AddSmartLocationRequestDto): ApiResponse<AddSmartLocationResponseDto>

    @GET("v2/smartLocation")
    suspend fun getSmartLocations(): ApiResponse<SmartLocationResponseDto>

    @DELETE("v2/smartLocation/{id}")
    suspend fun removeFavorite(@Path("id") id: Int)
}
