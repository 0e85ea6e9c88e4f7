package app.navigation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.RideActivity;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.play.R;

import app.resource.ids.DriverSearchNavigator;

/**
 * Starts RideActivity for a given ride and replaces the default window transition with a fade.
 */
public final class RideNavigatorImpl implements DriverSearchNavigator {
    @Override // app.resource.ids.DriverSearchNavigator
    public void openBrateNor(Activity activity, Ride ride, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(ride, "ride");
        // The intent, including requestCode, comes from RideActivity's factory and is sent with
        // plain startActivity.
        activity.startActivity(RideActivity.Companion.createForBrateNor(activity, ride, requestCode));
        // Called right after startActivity so the fade in and fade out animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
