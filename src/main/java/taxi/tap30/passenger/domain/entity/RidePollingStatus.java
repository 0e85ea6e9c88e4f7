/*
 * Represents whether polling is running as two states, NOT_POLLING and POLLING. Each leaf's
 * private constructor leaves INSTANCE as its only value, so states can be compared by identity.
 */
package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RidePollingStatus {
    public RidePollingStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private RidePollingStatus() {
    }

    public static final class NOT_POLLING extends RidePollingStatus {
        public static final NOT_POLLING INSTANCE = new NOT_POLLING();

        private NOT_POLLING() {
            super(null);
        }
    }

    public static final class POLLING extends RidePollingStatus {
        public static final POLLING INSTANCE = new POLLING();

        private POLLING() {
            super(null);
        }
    }
}
