/*
 * In-memory UrgentRideRepository that keeps only the latest UrgentRideInfo; each update replaces
 * the previous value.
 */
package app.ride.urgent;

import kotlin.jvm.internal.Intrinsics;

public final class UrgentRideStore implements UrgentRideRepository {

    /**
     * Null until updateUrgentRide is first called.
     */
    public UrgentRideInfo urgentRide;

    public UrgentRideStore() {
    }

    @Override
    public void updateUrgentRide(UrgentRideInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.urgentRide = info;
    }

    @Override
    public UrgentRideInfo urgentRideInfo() {
        return this.urgentRide;
    }
}
