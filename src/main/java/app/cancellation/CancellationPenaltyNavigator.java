/*
 * Opens the ride-cancellation penalty screen by pushing a CancelRideController onto the router
 * carried in params, under params' tag. A top/bottom transition runs between the penalty screen's
 * top and bottom views.
 */
package app.cancellation;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.CancellationReason;
import taxi.tap30.passenger.play.R;

import app.animation.transition.TopBottomTransition;
import app.loyalty.model.CancellationRideNavigator;
import app.loyalty.model.ControllerRoute;
import app.navigation.NavigationKt;

public final class CancellationPenaltyNavigator implements CancellationRideNavigator {
    @Override
    public void openCancellationRidePenalty_R5H6UCQ(ControllerRoute params, String rideId, CancellationReason cancellationReason) {
        // Each argument is null-checked first, so a null throws before anything is pushed.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
        // The raw rideId string is boxed into a RideId before the controller is created with it
        // and the reason.
        NavigationKt.pushController(params.getRouter(),
                CancelRideController.Companion.create(taxi.tap30.passenger.domain.entity.RideId.box_impl(rideId), cancellationReason),
                new TopBottomTransition(R.id.cancellation_ride_penalty_top_view,
                R.id.cancellation_ride_penalty_bottom_view), params.getTag());
    }
}
