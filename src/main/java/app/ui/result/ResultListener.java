/*
 * Receives a non-null request with its non-null result and answers with a boolean.
 */
package app.ui.result;

import androidx.annotation.NonNull;

public interface ResultListener {

   boolean onResultProvided(@NonNull Object request, @NonNull Object result);
}
