/*
 * Rx error callback that discards every Throwable; BaseComponentFragment.listenBus uses it so bus
 * errors are dropped.
 */
package taxi.tap30.passenger.ui.base;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    public SilentErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
