/*
 * Single variant of the use case base. Subclasses return a Single from interact, and execute
 * composes it with a shared transformer that subscribes on the executor scheduler and delivers the
 * result on the post-execution scheduler.
 */
package app.common.base;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

public abstract class SingleUseCase<R, Q> extends BaseUseCase<Single, Q> {
    public SingleUseCase(UseCaseExecutorProvider useCaseExecutorProvider, PostExecutionProvider postExecutionProvider) {
        super(useCaseExecutorProvider, postExecutionProvider);
    }

    /**
     * The transformer reads both schedulers each time it is applied, not once at construction.
     */
    public final SingleTransformer<? super R, ? extends R> transformer = new SingleTransformer<R, R>() {
        @Override
        public Single<R> apply(Single<R> upstream) {
            return upstream.subscribeOn(useCaseExecutor.getScheduler())
                    .observeOn(postExecutionProvider.getScheduler());
        }
    };

    public final SingleTransformer<? super R, ? extends R> getTransformer() {
        return transformer;
    }

    @Override
    public abstract Single<R> interact(Q params);

    @Override
    public Single<R> execute(Q params) {
        return interact(params).compose(getTransformer());

    }
}
