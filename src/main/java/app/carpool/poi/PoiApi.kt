/*
 * Retrofit endpoints for points of interest. The v2.3 call takes one location string with optional
 * distance, categories and related POI. The v2.2 search takes latitude and longitude as separate
 * query parameters.
 */
package app.carpool.poi

import retrofit2.http.GET
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.PoiResponseDto
import taxi.tap30.api.PoiResponseV22Dto

interface PoiApi {
    /**
     * Categories go out as repeated categories[] query parameters; null arguments are omitted.
     */
    @GET("v2.3/poi")
    suspend fun getPoi(@Query("location") location: String, @Query("distance") distance: Double?, @Query("categories[]") categories: List<String>, @Query("relatedPoi") relatedPoi: String?): ApiResponse<PoiResponseDto>

    @GET("v2.2/search/poi")
    suspend fun getPoiV22(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): ApiResponse<PoiResponseV22Dto>
}
