/*
 * Adapts a suspend function to the RxJava Single that SingleUseCase expects, letting subclasses
 * implement coroutine while the base class handles scheduling.
 */
package app.usecase.base

import app.common.base.PostExecutionProvider
import app.common.base.SingleUseCase
import app.common.base.UseCaseExecutorProvider
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

abstract class CoroutineSingleUseCase<Output : Any, Input>(
    useCaseExecutor: UseCaseExecutorProvider,
    postExecutionThread: PostExecutionProvider
) : SingleUseCase<Output, Input>(useCaseExecutor, postExecutionThread) {

    /**
     * rxSingle emits coroutine's result as onSuccess or a thrown exception as onError; the Output
     * : Any bound keeps results non-null, as Single cannot emit null.
     */
    override fun interact(input: Input): Single<Output> = rxSingle { coroutine(input) }

    /**
     * implements the coroutine of use case
     *
     * @param input input of use case
     */
    abstract suspend fun coroutine(input: Input): Output
}
