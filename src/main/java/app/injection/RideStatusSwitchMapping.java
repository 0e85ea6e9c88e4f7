/*
 * Builds two lookup tables, indexed by RideStatus ordinal, that turn FINISHED, CANCELED and
 * DRIVER_NOT_FOUND into 1, 2 and 3. Every other status stays at the int default of 0.
 */
package app.injection;

import taxi.tap30.passenger.domain.entity.RideStatus;

/**
 * Maps {@link RideStatus} ordinals to branch indexes for switches over a ride status.
 */
public final class RideStatusSwitchMapping {
    /**
     * Sized by values().length, so any status's ordinal is a valid index; for example, FINISHED
     * reads 1 and a status outside the three reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        RideStatus finished = RideStatus.FINISHED;
        $EnumSwitchMapping$0[finished.ordinal()] = 1;
        RideStatus canceled = RideStatus.CANCELED;
        $EnumSwitchMapping$0[canceled.ordinal()] = 2;
        RideStatus driverNotFound = RideStatus.DRIVER_NOT_FOUND;
        $EnumSwitchMapping$0[driverNotFound.ordinal()] = 3;
        // The second table repeats the same three entries as the first.
        $EnumSwitchMapping$1 = new int[RideStatus.values().length];
        $EnumSwitchMapping$1[finished.ordinal()] = 1;
        $EnumSwitchMapping$1[canceled.ordinal()] = 2;
        $EnumSwitchMapping$1[driverNotFound.ordinal()] = 3;
    }
}
