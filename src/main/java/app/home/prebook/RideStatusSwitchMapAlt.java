package app.home.prebook;

import taxi.tap30.passenger.domain.entity.RideStatus;

/**
 * Maps each ride status to its branch index in a second switch over ride statuses.
 */
public final class RideStatusSwitchMapAlt {
    /**
     * Same layout as RideStatusSwitchMap. Unlisted statuses keep 0 and so reach the default
     * branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];

    static {
        $EnumSwitchMapping$0[RideStatus.DRIVER_ASSIGNED.ordinal()] = 1;
        $EnumSwitchMapping$0[RideStatus.ON_BOARD.ordinal()] = 2;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ARRIVED.ordinal()] = 3;
        $EnumSwitchMapping$0[RideStatus.FINDING_DRIVER.ordinal()] = 4;
        $EnumSwitchMapping$0[RideStatus.DRIVER_NOT_FOUND.ordinal()] = 5;
    }
}
