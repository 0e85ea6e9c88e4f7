package app.ride;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideExtraInfo;
import taxi.tap30.passenger.domain.entity.ServiceCategoryType;

public final class RideExtraInfoKt {
    /**
     * check if the RideExtraInfo should be shown to passenger or not.
     *
     * @param $this$shouldShowRideExtraInfo the RideExtraInfo that contains the checkpoints of the ride.
     * @param ride the ride data which is used to get serviceKey to check that this ride is a line ride or not
     * @return true if the `ride` is a line ride and it has more than two checkpoints.
     */
    public static final boolean shouldShowRideExtraInfo(RideExtraInfo $this$shouldShowRideExtraInfo, Ride ride) {
        Intrinsics.checkNotNullParameter($this$shouldShowRideExtraInfo, "$this$shouldShowRideExtraInfo");
        Intrinsics.checkNotNullParameter(ride, "ride");
        // The service key must equal the enum constant's name exactly, and a null key yields
        // false. Checkpoints are counted only after that match, so non-line rides never read them.
        return Intrinsics.areEqual(ride.getServiceKey(), ServiceCategoryType.LINE.name()) && $this$shouldShowRideExtraInfo.getCheckpoints().size() > 2;
    }
}
