/*
 * Holds Ride values on a BehaviorEventBus, so each new subscriber first gets the latest ride. The
 * overridden toObservable subscribes on the use-case executor's scheduler and observes on the
 * post-execution scheduler. asFlow exposes that chain as a coroutine Flow.
 */
package app.rx;

import io.reactivex.Observable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import taxi.tap30.passenger.domain.entity.Ride;

import kotlin.jvm.internal.Intrinsics;

import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;

public final class RideStream extends BehaviorEventBus<Ride> {
    public final UseCaseExecutorProvider executor;
    public final PostExecutionProvider postExecutionThread;

    public RideStream(UseCaseExecutorProvider useCaseExecutor, PostExecutionProvider postExecutionThread) {
        Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.executor = useCaseExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Goes through the overridden toObservable, so collectors start with the latest ride,
     * delivered on the post-execution scheduler.
     */
    public final Flow<Ride> asFlow() {
        return RxConvertKt.asFlow(toObservable());
    }

    @Override
    public Observable<Ride> toObservable() {
        // A new chain is built on every call; all chains share the one subject and its stored
        // ride.
        Observable<Ride> observeOn = super.toObservable().subscribeOn(this.executor.getScheduler()).observeOn(this.postExecutionThread.getScheduler());
        Intrinsics.checkNotNullExpressionValue(observeOn, "super.toObservable().sub…hread.scheduler\n        )");
        return observeOn;
    }
}
