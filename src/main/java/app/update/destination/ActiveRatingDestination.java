/*
 * Chain step that resolves to a RateById effect for the active rating's ride when a rating is
 * present. Without a rating, it passes the request on to the next step.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.ActiveRating;

import app.splash.RideEffect;

public final class ActiveRatingDestination extends DestinationHandler<RideEffect> {
    public final DataChecker<ActiveRating> checker;

    public ActiveRatingDestination(DataChecker<ActiveRating> dataChecker) {
        Intrinsics.checkNotNullParameter(dataChecker, "dataChecker");
        this.checker = dataChecker;
    }

    @Override
    public RideEffect getDestination() {
        // Only reached after canHaveDestination is true, so getData does not meet null here.
        return new RideEffect.RateById(((ActiveRating) this.checker.getData()).getRideId());
    }

    @Override
    public boolean canHaveDestination() {
        return this.checker.canHandleDestination();
    }
}
