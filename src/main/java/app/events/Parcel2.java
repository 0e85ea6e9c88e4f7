/*
 * Base type with an id, time and type. Equality and hashing use only the id, so two instances with
 * the same id are interchangeable in sets and maps.
 */
package app.events;

import app.messaging.EventType;
import app.util.Time;
import kotlin.jvm.internal.Intrinsics;

public abstract class Parcel2 {
    public abstract String getId();

    public abstract Time getTime();

    public abstract EventType getType();

    @Override
    public boolean equals(Object other) {
        if (other instanceof Parcel2) {
            return Intrinsics.areEqual(getId(), ((Parcel2) other).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
