/*
 * Publishes RideExtraInfo events on a PublishEventBus. The overridden toObservable subscribes on
 * the use-case executor's scheduler and delivers on the post-execution scheduler. asFlow and flow
 * expose the same subject to coroutines, the first through that scheduler chain and the second
 * without it.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import taxi.tap30.passenger.domain.entity.RideExtraInfo;

import kotlin.jvm.internal.Intrinsics;

import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;

public final class RideExtraInfoStream extends PublishEventBus<RideExtraInfo> {
    public final UseCaseExecutorProvider executor;
    public final PostExecutionProvider postExecutionThread;

    public RideExtraInfoStream(UseCaseExecutorProvider useCaseExecutor, PostExecutionProvider postExecutionThread) {
        Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.executor = useCaseExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Converts the overridden toObservable, so collectors receive values on the post-execution
     * scheduler.
     */
    public final Flow<RideExtraInfo> asFlow() {
        return RxConvertKt.asFlow(toObservable());
    }

    /**
     * Converts the parent's raw subject instead, bypassing the scheduler switch, so values arrive
     * on whatever thread called send.
     */
    public final Flow<RideExtraInfo> flow() {
        return RxConvertKt.asFlow(super.toObservable());
    }

    @Override
    public Observable<RideExtraInfo> toObservable() {
        // Each call builds a fresh chain over the one shared subject. observeOn moves delivery to
        // the post-execution scheduler, whatever thread sent the value.
        Observable<RideExtraInfo> compose = super.toObservable().compose(new ObservableTransformer<RideExtraInfo, RideExtraInfo>() {
            @Override
            public final ObservableSource<RideExtraInfo> apply(Observable<RideExtraInfo> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.subscribeOn(RideExtraInfoStream.this.executor.getScheduler()).observeOn(RideExtraInfoStream.this.postExecutionThread.getScheduler());
            }
        });
        Intrinsics.checkNotNullExpressionValue(compose, "super.toObservable().com\u2026r\n            )\n        }");
        return compose;
    }
}
