/*
 * Copies four colour resource ids from the app's R class into constants of this package, under the
 * same names.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** Colour resources, by name. */
public final class Colors {
    public static final int bubble_view_color = R.color.bubble_view_color;
    public static final int tooltip_background = R.color.tooltip_background;
    public static final int ui_black = R.color.ui_black;
    public static final int default_shadow_color = R.color.default_shadow_color;
}
