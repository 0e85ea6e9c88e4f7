package app.ride.setting.pricechange;

import kotlin.coroutines.Continuation;

import r.z.o_2;

import taxi.tap30.api.ApiResponse;

public interface PriceChangeApi {
    /**
     * Suspending call; the ApiResponse result is delivered through the continuation.
     */
    @o_2("v2/pricing/priceChange/subscribe")
    Object priceChange(@r.z.a PriceChangeRequestDto body, Continuation<? super ApiResponse<PriceChangeResponseDto>> continuation);
}
