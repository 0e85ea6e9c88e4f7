/*
 * Lookup table from a RideStatus ordinal to case numbers 1 to 7, used when switching on ride
 * status.
 */
package app.ride;

import taxi.tap30.passenger.domain.entity.RideStatus;

public final class RideStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to all RideStatus constants, so any status not assigned below maps to 0.
        int[] iArr = new int[RideStatus.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[RideStatus.FINDING_DRIVER.ordinal()] = 1;
        iArr[RideStatus.DRIVER_ASSIGNED.ordinal()] = 2;
        iArr[RideStatus.DRIVER_ARRIVED.ordinal()] = 3;
        iArr[RideStatus.ON_BOARD.ordinal()] = 4;
        iArr[RideStatus.FINISHED.ordinal()] = 5;
        iArr[RideStatus.DRIVER_NOT_FOUND.ordinal()] = 6;
        iArr[RideStatus.CANCELED.ordinal()] = 7;
    }
}
