package app.usecase.base;

import kotlin.coroutines.Continuation;

/**
 * Suspendable use case with provided single input and returns a single output
 * @param <Input> type of input
 * @param <Output> type of output
 */
abstract public class SuspendUseCase<Input, Output> {

  /**
   * Do something suspendable
   * @param input some single input
   * @param continuation coroutine continuation object
   * @return output
   */
  abstract public Object coroutine(Input input, Continuation<? super Output> continuation);


}
