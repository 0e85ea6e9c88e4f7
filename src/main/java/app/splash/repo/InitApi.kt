/*
 * Retrofit GET of the passenger init data from v2.3, wrapped in ApiResponse.
 */
package app.splash.repo

import retrofit2.http.GET
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.domain.entity.InitDto

interface InitApi {
    @GET("v2.3/init/passenger")
    suspend fun init(): ApiResponse<InitDto>
}
