/*
 * Fills a batched log entry for events of one type that are dropped because too many of that type
 * are already pending. The message uses the batch size and the event's type. The entry also
 * carries that type's current count from the store's pendingCounts.
 */
package app.events;

import app.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TooManyEventsLogger extends Lambda implements Function1 {
    public final EventStore store;
    public final Event event;

    public TooManyEventsLogger(EventStore store, Event event) {
        super(1);
        this.store = store;
        this.event = event;
    }

    @Override
    public Object invoke(Object o) {
        Logger.BatchEvent batchEvent = (Logger.BatchEvent) o;
        batchEvent.setMessage("Ignoring " + batchEvent.batches.size() + " events with type " + this.event.getType() + ", too many events of this type are already pending");
        // The count is null if that type was never incremented.
        batchEvent.put("Pending Count", this.store.pendingCounts.get(this.event.getType()));
        return Unit.INSTANCE;
    }
}
