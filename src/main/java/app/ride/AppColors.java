/*
 * Holds seven R.color ids under their resource names. Each is a resource id, not a color value, so
 * callers resolve it through the app's resources to get the color.
 */
package app.ride;

import taxi.tap30.passenger.play.R;

/** The ride screens' color resources, by name. */
public final class AppColors {
    public static final int black = R.color.black;
    public static final int colorButtonDisabled = R.color.colorButtonDisabled;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int grey = R.color.grey;
    public static final int rate_trip_view_background = R.color.rate_trip_view_background;
    public static final int sos_red = R.color.sos_red;
    public static final int white = R.color.white;
}
