/*
 * Supplies coroutine dispatchers for background, immediate, I/O and UI work without hard-coding
 * them.
 */
package app.common.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
  CoroutineDispatcher bgDispatcher();

  CoroutineDispatcher immediateDispatcher();

  CoroutineDispatcher ioDispatcher();

  CoroutineDispatcher uiDispatcher();
}
