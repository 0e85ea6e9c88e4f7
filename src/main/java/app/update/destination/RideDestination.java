/*
 * Chain start that turns the current ride into a RideEffect. canHaveDestination accepts a ride
 * only when its status maps to one of four cases in RideStatusMapping. getDestination then sends a
 * finding-driver ride to PrebookedRide or BrateNor, and sends the other three accepted statuses to
 * Cancelled.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;

import app.splash.RideEffect;

import u.a.p.s0.ride.DomainExtensionsKtKt;

public final class RideDestination extends DestinationHandler<RideEffect> implements DestinationChainBuilder.ChainStart {
    public final DataChecker<Ride> rideChecker;

    public RideDestination(DataChecker<Ride> splashNullableDestinationDataCheck) {
        Intrinsics.checkNotNullParameter(splashNullableDestinationDataCheck, "splashNullableDestinationDataCheck");
        this.rideChecker = splashNullableDestinationDataCheck;
    }

    @Override
    public RideEffect getDestination() {
        Ride data = (Ride) this.rideChecker.getData();
        // Example: a FINDING_DRIVER ride maps to 1 and yields PrebookedRide when it has a prebook
        // id, or BrateNor when it does not.
        int i = RideStatusMapping.$EnumSwitchMapping$0[data.getStatus().ordinal()];
        if (i == 1) {
            return DomainExtensionsKtKt.getPreBookId(data) != null ? new RideEffect.PrebookedRide(data) : new RideEffect.BrateNor(data);
        }
        if (i == 2 || i == 3 || i == 4) {
            return RideEffect.Cancelled.INSTANCE;
        }
        return RideEffect.Hidden.INSTANCE;
    }

    @Override
    public boolean canHaveDestination() {
        if (this.rideChecker.canHandleDestination()) {
            RideStatus status = ((Ride) this.rideChecker.getData()).getStatus();
            int i = RideStatusMapping.$EnumSwitchMapping$1[status.ordinal()];
            // Statuses missing from the mapping read as 0, so a ride with any other status makes
            // this step defer to the next one.
            if (i == 1 || i == 2 || i == 3 || i == 4) {
                return true;
            }
        }
        return false;
    }
}
