/*
 * Starts rating-related activities from any Context, using intents built by the RateActivity and
 * RideActivity factories.
 */
package app.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.RideActivity;
import taxi.tap30.passenger.feature.ride.RateActivity;

import app.resource.ids.RatingNavigator;

public final class RateNavigatorImpl implements RatingNavigator {
    @Override // app.resource.ids.RatingNavigator
    public void openRate_ozZN0MA(Context context, String rideId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        // The rideId string goes straight to the intent factory; this method adds no further
        // checks beyond the null check.
        context.startActivity(RateActivity.Companion.createRate_ozZN0MA(context, rideId));
    }

    @Override // app.resource.ids.RatingNavigator
    public void openUntippedRide(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Launches RideActivity in its untipped-ride mode, with no ride identifier supplied.
        context.startActivity(RideActivity.Companion.createForUntippedRide(context));
    }
}
