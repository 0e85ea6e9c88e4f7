/*
 * Rx error callback used by BaseComponentFragment.checkPermission; it only calls toString on the
 * error.
 */
package taxi.tap30.passenger.ui.base;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    public LogErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
        th.toString();
    }
}
