/*
 * Holds two lookup tables, indexed by RideStatus ordinal, that turn a status into a small branch
 * number. Each array has one slot per enum constant, so every ordinal is a valid index.
 */
package app.favorite.di;

import taxi.tap30.passenger.domain.entity.RideStatus;

// Ordinal-to-branch tables for switches over RideStatus.
public final class RideStatusMapping {
    /**
     * DRIVER_ASSIGNED, DRIVER_ARRIVED and ON_BOARD map to 1, 2 and 3. Every other status keeps the
     * default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        RideStatus driverAssigned = RideStatus.DRIVER_ASSIGNED;
        $EnumSwitchMapping$0[driverAssigned.ordinal()] = 1;
        RideStatus driverArrived = RideStatus.DRIVER_ARRIVED;
        $EnumSwitchMapping$0[driverArrived.ordinal()] = 2;
        RideStatus onBoard = RideStatus.ON_BOARD;
        $EnumSwitchMapping$0[onBoard.ordinal()] = 3;
        // Seven statuses are numbered 1 to 7 in listed order. For example, CANCELED.ordinal()
        // reads 7, and any status not listed reads 0.
        $EnumSwitchMapping$1 = new int[RideStatus.values().length];
        $EnumSwitchMapping$1[RideStatus.FINDING_DRIVER.ordinal()] = 1;
        $EnumSwitchMapping$1[driverAssigned.ordinal()] = 2;
        $EnumSwitchMapping$1[driverArrived.ordinal()] = 3;
        $EnumSwitchMapping$1[onBoard.ordinal()] = 4;
        $EnumSwitchMapping$1[RideStatus.FINISHED.ordinal()] = 5;
        $EnumSwitchMapping$1[RideStatus.DRIVER_NOT_FOUND.ordinal()] = 6;
        $EnumSwitchMapping$1[RideStatus.CANCELED.ordinal()] = 7;
    }
}
