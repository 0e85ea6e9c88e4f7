package app.ride.setting.pricechange;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

import taxi.tap30.api.ApiResponse;

public interface PriceChangeApi {
    /**
     * Suspending call; the ApiResponse result is delivered through the continuation.
     */
    @POST("v2/pricing/priceChange/subscribe")
    Object priceChange(@retrofit2.http.Body PriceChangeRequestDto body, Continuation<? super ApiResponse<PriceChangeResponseDto>> continuation);
}
