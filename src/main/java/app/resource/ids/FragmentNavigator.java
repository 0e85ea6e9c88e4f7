/*
 * Contract for showing the screen for a RideDestination inside the given Activity.
 */
package app.resource.ids;

import android.app.Activity;

import app.util.deeplink.RideDestination;

public interface FragmentNavigator {
    void showFragment(Activity activity, RideDestination rideDestination);
}
