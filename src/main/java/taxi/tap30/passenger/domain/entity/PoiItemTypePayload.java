package taxi.tap30.passenger.domain.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract serializable base with no fields; the public marker constructor only forwards to the
 * protected no-argument one.
 */
public abstract class PoiItemTypePayload implements Serializable {
    public PoiItemTypePayload(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    protected PoiItemTypePayload() {
    }
}
