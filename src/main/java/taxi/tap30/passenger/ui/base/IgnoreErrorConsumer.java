/*
 * Rx error callback that discards every Throwable; BaseActivity.listenBus uses it so bus errors
 * are dropped.
 */
package taxi.tap30.passenger.ui.base;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
