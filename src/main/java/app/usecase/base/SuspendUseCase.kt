/*
 * Base type for suspending use cases mapping an input to an output.
 */
package app.usecase.base

abstract class SuspendUseCase<Input, Output> {
    abstract suspend fun coroutine(input: Input): Output
}
