/*
 * Retrofit GET of a POI graph Line, and a null name drops the query.
 */
package app.home.viewmodel

import retrofit2.http.GET
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse

interface PoiGraphApi {

    @GET("v2.3/poi/graph")
    suspend fun getLines(@Query("name") name: String?): ApiResponse<Line>
}
