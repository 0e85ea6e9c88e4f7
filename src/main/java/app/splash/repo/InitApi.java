package app.splash.repo;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.domain.entity.InitDto;

public interface InitApi {
    /**
     * Suspending call whose continuation receives the passenger init response.
     */
    @GET("v2.3/init/passenger")
    Object init(Continuation<? super ApiResponse<InitDto>> continuation);
}
