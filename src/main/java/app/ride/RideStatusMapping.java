package app.ride;

import taxi.tap30.passenger.domain.entity.RideStatus;

// Switch table that maps ride statuses to branch indices.
public final class RideStatusMapping {
    /**
     * Sized by RideStatus.values().length, so every ordinal has a slot; unlisted statuses stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];

    static {
        // Branch numbers start at 1, so 0 always means a status with no branch here.
        $EnumSwitchMapping$0[RideStatus.DRIVER_ARRIVED.ordinal()] = 1;
        $EnumSwitchMapping$0[RideStatus.DRIVER_ASSIGNED.ordinal()] = 2;
        $EnumSwitchMapping$0[RideStatus.ON_BOARD.ordinal()] = 3;
    }
}
