/*
 * Measures an event as the character count of its JSON encoding, using the dispatcher's event
 * adapter. The figure is in UTF-16 units, not bytes.
 */
package app.events;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventSizeCalculator extends Lambda implements Function1 {
    public final ForwardDispatchInfo manager;

    public EventSizeCalculator(ForwardDispatchInfo eventDispatcher) {
        super(1);
        this.manager = eventDispatcher;
    }

    @Override
    public Object invoke(Object o) {
        Event it = (Event) o;
        return ((JsonAdapter) this.manager.eventJsonAdapter.getValue()).toJson(it).length();
    }
}
