/*
 * RxJava Retrofit call for the passenger's initial data, sent on subscription.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET
import taxi.tap30.passenger.domain.entity.InitialData

interface InitialApi {
    @GET("v2.1/init/passenger")
    fun initv21Data(): Single<ApiResponse<InitialData>>
}
