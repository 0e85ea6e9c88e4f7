/*
 * Opens a ride-related fragment screen by passing the activity and destination to
 * FragmentActivity's Companion.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.FragmentActivity;

import app.resource.ids.FragmentNavigator;
import app.util.deeplink.RideDestination;

public final class FragmentNavigatorImpl implements FragmentNavigator {
    @Override // app.resource.ids.FragmentNavigator
    public void showFragment(Activity activity, RideDestination fragmentDestination) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentDestination, "fragmentDestination");
        // The destination is forwarded unchanged; choosing the fragment happens inside
        // FragmentActivity.
        FragmentActivity.Companion.showFragment(activity, fragmentDestination);
    }
}
