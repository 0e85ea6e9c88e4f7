/*
 * Chain step that resolves to an OptionalUpdate effect carrying the stored info whenever that info
 * is present. Otherwise it defers to the next step.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

import app.splash.RideEffect;

public final class OptionalUpdateDestination extends DestinationHandler<RideEffect> {
    public final DataChecker<OptionalUpdateInfo> checker;

    public OptionalUpdateDestination(DataChecker<OptionalUpdateInfo> dataChecker) {
        Intrinsics.checkNotNullParameter(dataChecker, "dataChecker");
        this.checker = dataChecker;
    }

    @Override
    public boolean canHaveDestination() {
        // Presence alone decides here; the remaining show count kept by OptionalUpdateRepository
        // is not consulted.
        return this.checker.canHandleDestination();
    }

    @Override
    public RideEffect getDestination() {
        return new RideEffect.OptionalUpdate((OptionalUpdateInfo) this.checker.getData());
    }
}
