package app.resource.ids;

import android.content.Context;

/**
 * Takes only a Context, so which ride opens is up to the implementation.
 */
public interface RideNavigator {
    /**
     * Opens the ride.
     *
     * @param context the context to open it with
     */
    void openRide(Context context);
}
