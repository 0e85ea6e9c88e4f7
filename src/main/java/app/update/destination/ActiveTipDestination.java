/*
 * Chain step that resolves to an UntippedRide effect for the active tip's ride when a tip is
 * present. Without a tip, it defers to the next step.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.ActiveTip;
import taxi.tap30.passenger.domain.entity.RideId;

import app.splash.RideEffect;

public final class ActiveTipDestination extends DestinationHandler<RideEffect> {
    public final DataChecker<ActiveTip> checker;

    public ActiveTipDestination(DataChecker<ActiveTip> dataChecker) {
        Intrinsics.checkNotNullParameter(dataChecker, "dataChecker");
        this.checker = dataChecker;
    }

    @Override
    public RideEffect getDestination() {
        // box_impl wraps the raw ride id into the RideId that UntippedRide takes, whereas RateById
        // takes its id unwrapped.
        return new RideEffect.UntippedRide(RideId.box_impl(((ActiveTip) this.checker.getData()).getRideId()));
    }

    @Override
    public boolean canHaveDestination() {
        return this.checker.canHandleDestination();
    }
}
