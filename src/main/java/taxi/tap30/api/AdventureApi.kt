/*
 * Suspending Retrofit calls for active and archived adventure lists, each paged by page and limit
 * query values.
 */
package taxi.tap30.api

import retrofit2.http.GET
import retrofit2.http.Query

interface AdventureApi {
    @GET("v2/adventure/active")
    suspend fun getActiveAdventures(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<AdventureResponseDto>

    @GET("v2/adventure/archived")
    suspend fun getArchivedAdventures(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<AdventureResponseDto>
}
