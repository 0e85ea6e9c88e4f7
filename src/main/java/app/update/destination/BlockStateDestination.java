/*
 * Chain start that yields RideEffect.Start whenever block state data exists, without inspecting
 * its contents. With no data, control moves to the next step.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.BlockStateDto;

import app.splash.RideEffect;

/**
 * Implementing ChainStart lets it be passed to DestinationChainBuilder.Companion.with as the head
 * of a chain.
 */
public final class BlockStateDestination extends DestinationHandler<RideEffect> implements DestinationChainBuilder.ChainStart {
    public final DataChecker<BlockStateDto> checker;

    public BlockStateDestination(DataChecker<BlockStateDto> nullChecker) {
        Intrinsics.checkNotNullParameter(nullChecker, "nullChecker");
        this.checker = nullChecker;
    }

    @Override
    public RideEffect getDestination() {
        return RideEffect.Start.INSTANCE;
    }

    @Override
    public boolean canHaveDestination() {
        return this.checker.canHandleDestination();
    }
}
