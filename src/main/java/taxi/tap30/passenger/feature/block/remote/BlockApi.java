package taxi.tap30.passenger.feature.block.remote;

import kotlin.coroutines.Continuation;

import r.z.f_2;
import r.z.o_2;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.block.BlockPaymentSource;
import taxi.tap30.passenger.feature.block.api.BlockPaymentResponseDto;
import taxi.tap30.passenger.feature.block.api.BlockStateResponseDto;

/**
 * Both methods take a Continuation and return Object, following the Kotlin suspend convention.
 * Results arrive through the continuation.
 */
public interface BlockApi {
    @f_2("v2.1/block/state")
    Object getBlockState(Continuation<? super ApiResponse<BlockStateResponseDto>> $completion);

    @o_2("v2.1/block/payment")
    Object blockPaymentInfo(@r.z.a BlockPaymentSource blockPaymentSource, Continuation<? super ApiResponse<BlockPaymentResponseDto>> $completion);
}
