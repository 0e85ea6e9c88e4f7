/*
 * Lookup table from a RideStatus ordinal to a case number: FINDING_DRIVER through FINISHED give 1
 * to 5 in ride order, and any status not listed stays 0.
 */
package app.resource.ids;

import taxi.tap30.passenger.domain.entity.RideStatus;

public final class RideStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];

    static {
        $EnumSwitchMapping$0[RideStatus.FINDING_DRIVER.ordinal()] = 1;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ASSIGNED.ordinal()] = 2;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ARRIVED.ordinal()] = 3;
        $EnumSwitchMapping$0[RideStatus.ON_BOARD.ordinal()] = 4;
        $EnumSwitchMapping$0[RideStatus.FINISHED.ordinal()] = 5;
    }
}
