/*
 * Retrofit service that searches line stations with a GET to v2.3/poi/line, sending category,
 * query text, page size and page number as query parameters.
 */
package app.carpool

import retrofit2.http.GET
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse

interface LineApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null location sends no
     * location parameter at all.
     */
    @GET("v2.3/poi/line")
    suspend fun searchLines(@Query("category") categories: String, @Query("query") query: String, @Query("limit") limit: Int, @Query("page") page: Int, @Query("location") location: String?): ApiResponse<List<LineStation>>
}
