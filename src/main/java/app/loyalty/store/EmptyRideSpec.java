/*
 * A RideSpecBase subtype with no state. INSTANCE is one shared value, though the public
 * constructor can still make more.
 */
package app.loyalty.store;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyRideSpec extends RideSpecBase {

    public static final EmptyRideSpec INSTANCE = new EmptyRideSpec();

    public EmptyRideSpec() {
        super((DefaultConstructorMarker) null);
    }
}
