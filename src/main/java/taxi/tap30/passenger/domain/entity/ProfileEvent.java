package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract, stateless base for events; ProfileImageUpdateEvent is one subclass.
 */
public abstract class ProfileEvent {
    public ProfileEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    protected ProfileEvent() {
    }
}
