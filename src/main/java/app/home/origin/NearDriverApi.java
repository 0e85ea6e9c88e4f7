package app.home.origin;

import r.z.o_2;

import kotlin.coroutines.Continuation;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.NearDriverRequestDto;
import taxi.tap30.api.NearDriversResponseDto;

/**
 * Suspending call whose result arrives through the continuation as an ApiResponse.
 */
public interface NearDriverApi {
    @o_2("v2/location/drivers")
    Object getNearDrivers(@r.z.a NearDriverRequestDto nearDriverRequestDto, Continuation<? super ApiResponse<NearDriversResponseDto>> continuation);
}
