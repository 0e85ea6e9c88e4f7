/*
 * Logs every throwable it receives through Timber at error level; the controller's countdown timer
 * uses it as its error handler.
 */
package taxi.tap30.passenger.ui.controller;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger
  implements Consumer<Throwable>
{
  public static final ErrorLogger INSTANCE = new ErrorLogger();
  
  @Override
  public final void accept(Throwable paramThrowable)
  {
    Timber.e(paramThrowable);
  }
}
