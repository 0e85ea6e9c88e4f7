/*
 * Specializes the use case base for Completable results. execute calls the subclass's interact and
 * composes the result with a shared transformer, which subscribes on the executor scheduler and
 * observes on the post-execution scheduler.
 */
package app.common.base;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;

public abstract class CompletableUseCase<Q> extends BaseUseCase<Completable, Q> {
    public CompletableUseCase(UseCaseExecutorProvider useCaseExecutorProvider,
                              PostExecutionProvider postExecutionProvider) {
        super(useCaseExecutorProvider, postExecutionProvider);
    }

    /**
     * The transformer asks both providers for their schedulers each time it is applied, so every
     * execute call uses whatever they return at that moment.
     */
    public final CompletableTransformer transformer = new CompletableTransformer() {

        @Override
        public Completable apply(Completable upstream) {
            return upstream
                    .subscribeOn(useCaseExecutor.getScheduler())
                    .observeOn(postExecutionProvider.getScheduler());
        }
    };

    public final CompletableTransformer getTransformer() {
        return transformer;
    }

    @Override
    public Completable execute(Q params) {
        return interact(params).compose(getTransformer());

    }
}
