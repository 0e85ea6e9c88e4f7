/*
 * Observable variant of the use case base. Subclasses return an Observable from interact, and
 * execute composes it with a transformer that subscribes on the executor scheduler and delivers on
 * the post-execution scheduler.
 */
package app.common.base;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public abstract class ObservableUseCase<R, Q> extends BaseUseCase<Observable, Q> {

    public ObservableUseCase(UseCaseExecutorProvider useCaseExecutorProvider, PostExecutionProvider postExecutionProvider) {
        super(useCaseExecutorProvider, postExecutionProvider);
    }

    /**
     * One transformer per use case instance, shared by all execute calls; it reads both schedulers
     * each time it is applied.
     */
    public final ObservableTransformer<? super R, ? extends R> transformer = new ObservableTransformer<R, R>() {
        @Override
        public Observable<R> apply(Observable<R> upstream) {
            return upstream.subscribeOn(useCaseExecutor.getScheduler())
                    .observeOn(postExecutionProvider.getScheduler());
        }
    };

    public final ObservableTransformer<? super R, ? extends R> getTransformer() {
        return transformer;
    }

    @Override
    public abstract Observable<R> interact(Q params);

    @Override
    public Observable<R> execute(Q params) {
        return interact(params).compose(getTransformer());

    }
}
