/*
 * Copies five layout resource ids from the app's R class into this package, under the same names,
 * for inflating here.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** Layout resources, by name. */
public final class LayoutRes {
    public static final int custom_dialog = R.layout.custom_dialog;
    public static final int view_dialog = R.layout.view_dialog;
    public static final int view_fancytoolbar = R.layout.view_fancytoolbar;
    public static final int view_progress_dialog = R.layout.view_progress_dialog;
    public static final int map_tooltip_view = R.layout.map_tooltip_view;
}
