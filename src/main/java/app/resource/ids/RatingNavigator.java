/*
 * Contract for opening the rating screen for a given ride id, or the untipped-ride screen, from a
 * Context.
 */
package app.resource.ids;

import android.content.Context;

public interface RatingNavigator {
    void openRate_ozZN0MA(Context context, String rideId);

    void openUntippedRide(Context context);
}
