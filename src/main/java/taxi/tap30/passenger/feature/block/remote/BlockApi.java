package taxi.tap30.passenger.feature.block.remote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.block.BlockPaymentSource;
import taxi.tap30.passenger.feature.block.api.BlockPaymentResponseDto;
import taxi.tap30.passenger.feature.block.api.BlockStateResponseDto;

/**
 * Both methods take a Continuation and return Object, following the Kotlin suspend convention.
 * Results arrive through the continuation.
 */
public interface BlockApi {
    @GET("v2.1/block/state")
    Object getBlockState(Continuation<? super ApiResponse<BlockStateResponseDto>> $completion);

    @POST("v2.1/block/payment")
    Object blockPaymentInfo(@retrofit2.http.Body BlockPaymentSource blockPaymentSource, Continuation<? super ApiResponse<BlockPaymentResponseDto>> $completion);
}
