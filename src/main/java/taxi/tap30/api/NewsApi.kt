/*
 * Retrofit service that fetches the news list as a suspend call.
 */
package taxi.tap30.api

import retrofit2.http.GET

interface NewsApi {
    @GET("v2/news")
    suspend fun getNews(): ApiResponse<NewsResponseDto>
}
