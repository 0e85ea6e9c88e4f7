/*
 * Holds a lookup table from each RideStatus ordinal to a case number from 1 to 7 for the seven
 * statuses listed; the array is sized by RideStatus.values(), so any constant not assigned keeps
 * 0.
 */
package app.navigation;

import taxi.tap30.passenger.domain.entity.RideStatus;

public final class RideStatusEnumMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];

    static {
        $EnumSwitchMapping$0[RideStatus.FINDING_DRIVER.ordinal()] = 1;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ASSIGNED.ordinal()] = 2;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ARRIVED.ordinal()] = 3;
        $EnumSwitchMapping$0[RideStatus.ON_BOARD.ordinal()] = 4;
        $EnumSwitchMapping$0[RideStatus.FINISHED.ordinal()] = 5;
        $EnumSwitchMapping$0[RideStatus.DRIVER_NOT_FOUND.ordinal()] = 6;
        $EnumSwitchMapping$0[RideStatus.CANCELED.ordinal()] = 7;
    }
}
