/*
 * A single-result coroutine use case that yields the current ride paired with its extra info by
 * delegating to GetRideStatus. The base class receives the executor and post-execution providers.
 * The Integer parameter is ignored, because the call always passes Unit on.
 */
package app.ride.usecase;

import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;
import app.usecase.base.CoroutineSingleUseCase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideExtraInfo;

public final class GetRideInfoUseCase extends CoroutineSingleUseCase<Pair<Ride, RideExtraInfo>, Integer> {
    public final GetRideStatus getRideStatus;

    public GetRideInfoUseCase(@NotNull UseCaseExecutorProvider useCaseExecutor, @NotNull PostExecutionProvider postExecutionThread, @NotNull GetRideStatus getRideStatus) {
        super(useCaseExecutor, postExecutionThread);
        Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(getRideStatus, "getRideStatus");
        this.getRideStatus = getRideStatus;
    }

    @Nullable
    public Object coroutine(Integer num, @NotNull Continuation<? super Pair<Ride, RideExtraInfo>> continuation) {
        // The continuation is handed through, so GetRideStatus's suspension and result become this
        // call's own. The return type is Object because it holds either the pair or the
        // coroutine-suspended marker.
        return this.getRideStatus.coroutine(Unit.INSTANCE, continuation);
    }
}
