/*
 * Builds two lookup tables indexed by RideStatus ordinal, filled once when the class loads.
 * RideDestination reads the first in getDestination and the second in canHaveDestination.
 */
package app.update.destination;

import taxi.tap30.passenger.domain.entity.RideStatus;

// Maps each ride status to the case index used by the switches in RideDestination.
public final class RideStatusMapping {
    /**
     * Sized to the number of statuses so every ordinal is a valid index; entries left unset stay
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        RideStatus brateNor = RideStatus.FINDING_DRIVER;
        $EnumSwitchMapping$0[brateNor.ordinal()] = 1;
        RideStatus driverAssigned = RideStatus.DRIVER_ASSIGNED;
        $EnumSwitchMapping$0[driverAssigned.ordinal()] = 2;
        RideStatus driverArrived = RideStatus.DRIVER_ARRIVED;
        $EnumSwitchMapping$0[driverArrived.ordinal()] = 3;
        RideStatus onBoard = RideStatus.ON_BOARD;
        $EnumSwitchMapping$0[onBoard.ordinal()] = 4;
        // Filled with the same four statuses in the same order, so codes 1 to 4 mean the same
        // status in both tables.
        $EnumSwitchMapping$1 = new int[RideStatus.values().length];
        $EnumSwitchMapping$1[brateNor.ordinal()] = 1;
        $EnumSwitchMapping$1[driverAssigned.ordinal()] = 2;
        $EnumSwitchMapping$1[driverArrived.ordinal()] = 3;
        $EnumSwitchMapping$1[onBoard.ordinal()] = 4;
    }
}
