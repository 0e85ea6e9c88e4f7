/*
 * Copies two dimension resource ids from the app's R class into this package.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** Default dimension resources, by name. */
public final class DefaultDimenRes {
    public static final int default_corner_radius = R.dimen.default_corner_radius;
    public static final int default_shadow_radius = R.dimen.default_shadow_radius;
}
