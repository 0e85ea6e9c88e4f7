/*
 * A shared Rx Throwable consumer whose accept has an empty body, so a received error produces no
 * output.
 */
package app.util;

import io.reactivex.functions.Consumer;

public final class ErrorLoggingConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLoggingConsumer INSTANCE;

    @Override
    public final void accept(Throwable error) {
    }

    static {
        ErrorLoggingConsumer instance = new ErrorLoggingConsumer();
        INSTANCE = instance;
    }
}
