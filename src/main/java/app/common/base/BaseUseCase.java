/*
 * Base for use cases that hold two schedulers: the executor scheduler that runs the work and the
 * post-execution scheduler that results are delivered on. Subclasses build the raw stream in
 * interact, and execute is where they apply the scheduler switching around it.
 */
package app.common.base;

import io.reactivex.Scheduler;

public abstract class BaseUseCase<P, Q> {
    public final UseCaseExecutorProvider useCaseExecutor;
    public final PostExecutionProvider postExecutionProvider;

    public BaseUseCase(UseCaseExecutorProvider useCaseExecutorProvider,
                       PostExecutionProvider postExecutionProvider) {
        this.useCaseExecutor = useCaseExecutorProvider;
        this.postExecutionProvider = postExecutionProvider;

    }

    public Scheduler getPostExecutionThread() {
        return postExecutionProvider.getScheduler();
    }

    public abstract P interact(Q params);

    public abstract P execute(Q params);

    public Scheduler getUseCaseExecutor() {
        return useCaseExecutor.getScheduler();
    }

}
