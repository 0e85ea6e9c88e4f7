package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No state; the public constructor ignores its marker argument and only delegates.
 */
public abstract class Optional<T> {
    public Optional(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private Optional() {
    }
}
