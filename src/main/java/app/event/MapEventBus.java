/*
 * Wraps one EventBus of MapEvent: send, subscribe and unsubscribe each null-check their argument,
 * then delegate to that shared bus.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.MapEvent;

public final class MapEventBus {
    /**
     * All three methods share this single bus, and being public it can also be reached directly.
     */
    public final EventBus<MapEvent> bus = new EventBus<>();

    public final void send(MapEvent listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        bus.send(listener);
    }

    public final Function1<MapEvent, Unit> subscribe(Function1<? super MapEvent, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return bus.subscribe(subscriber);
    }

    /**
     * X lets a caller pass a subscriber typed to a MapEvent subtype, and erasure means the subtype
     * is checked only at compile time.
     */
    public final <X extends MapEvent> void unsubscribe(Function1<? super X, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        bus.unsubscribe(subscriber);
    }
}
