/*
 * A shared Rx Throwable consumer whose accept has an empty body, so every error passed to it is
 * dropped.
 */
package app.util;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE;

    @Override
    public final void accept(Throwable error) {
    }

    static {
        ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer();
        INSTANCE = instance;
    }
}
