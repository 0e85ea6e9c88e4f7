/*
 * LiveData observer that forwards each non-null value to a callback; null emissions are dropped,
 * so the callback never sees null.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver<T> implements Observer<T> {
  public final Function1 callback;

  @Override public final void onChanged(T t) {
    if (t != null) {
      callback.invoke(t);
    }
  }

  public CallbackObserver(Function1 callback) {
    super();
    this.callback = callback;
  }
}
