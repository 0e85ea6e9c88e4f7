/*
 * An abstract base with no state; the marker constructor ignores its argument and only delegates
 * to the no-arg constructor.
 */
package app.loyalty.store;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RideSpecBase {
    public RideSpecBase() {
    }

    public RideSpecBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
