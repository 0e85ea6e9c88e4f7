package app.block.repository;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.feature.block.BlockPayment;
import taxi.tap30.passenger.feature.block.BlockPaymentSource;
import taxi.tap30.passenger.feature.block.BlockState;

/**
 * Both methods take a Continuation and return Object, following the Kotlin suspend convention.
 * Results arrive through the continuation.
 */
public interface BlockRepository {
    Object getBlockState(Continuation<? super BlockState> $completion);

    Object getBlockPaymentInfo(BlockPaymentSource blockPaymentSource, Continuation<? super BlockPayment> $completion);
}
