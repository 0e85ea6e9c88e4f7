/*
 * Copies two drawable resource ids from the app's R class into this package.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** Drawable resources, by name. */
public final class Drawables {
    public static final int textview_offmode_border = R.drawable.textview_offmode_border;
    public static final int textview_onmode_border = R.drawable.textview_onmode_border;
}
