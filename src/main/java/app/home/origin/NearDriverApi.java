package app.home.origin;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.NearDriverRequestDto;
import taxi.tap30.api.NearDriversResponseDto;

/**
 * Suspending call whose result arrives through the continuation as an ApiResponse.
 */
public interface NearDriverApi {
    @POST("v2/location/drivers")
    Object getNearDrivers(@retrofit2.http.Body NearDriverRequestDto nearDriverRequestDto, Continuation<? super ApiResponse<NearDriversResponseDto>> continuation);
}
