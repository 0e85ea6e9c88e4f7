/*
 * Base for stored events: subclasses supply the id, priority, time and type. Two events are equal
 * exactly when their ids are equal, so sets and the store deduplicate by id alone.
 */
package app.events;

import app.messaging.EventType;
import app.messaging.FlushMode;
import app.util.Time;
import kotlin.jvm.internal.Intrinsics;

public abstract class Event {
    public abstract String getId();

    public abstract FlushMode getPriority();

    public abstract Time getTime();

    public abstract EventType getType();

    @Override
    public boolean equals(Object other) {
        if (other instanceof Event) {
            return Intrinsics.areEqual(getId(), ((Event) other).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
