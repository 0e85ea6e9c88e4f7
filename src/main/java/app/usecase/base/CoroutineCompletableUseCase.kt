/*
 * Adapts a suspend function to the RxJava Completable that CompletableUseCase expects, so
 * subclasses write only coroutine and inherit the base class's executor and post-execution wiring.
 */
package app.usecase.base

import app.common.base.CompletableUseCase
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

abstract class CoroutineCompletableUseCase<Input>(
    useCaseExecutor: UseCaseExecutorProvider,
    postExecutionThread: PostExecutionProvider
) : CompletableUseCase<Input>(useCaseExecutor, postExecutionThread) {

    /**
     * rxCompletable runs coroutine when subscribed; the returned value, null or Unit, is
     * discarded, and a thrown exception becomes onError.
     */
    override fun interact(input: Input): Completable = rxCompletable { coroutine(input) }

    /**
     * implements the coroutine of use case
     *
     * @param input input of use case
     */
    abstract suspend fun coroutine(input: Input): Unit?
}
