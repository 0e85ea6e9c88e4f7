/*
 * Re-exports drawable ids from the app R class under their own names: the origin and destination
 * markers, left and right arrows, two origin suggestion tooltips, a general favorite icon and an
 * ecoline icon.
 */
package app.home.viewmodel;

import taxi.tap30.passenger.play.R;

/** The home map's marker drawables, by name. */
public final class DrawableRes {
    public static final int ic_origin_marker = R.drawable.ic_origin_marker;
    public static final int ic_destination_marker = R.drawable.ic_destination_marker;
    public static final int ic_arrow_left = R.drawable.ic_arrow_left;
    public static final int ic_arrow_right = R.drawable.ic_arrow_right;
    public static final int ic_origin_suggestion_mine_tooltip = R.drawable.ic_origin_suggestion_mine_tooltip;
    public static final int ic_origin_suggestion_others_tooltip = R.drawable.ic_origin_suggestion_others_tooltip;
    /**
     * This is the same R.drawable id that app.favorite.DrawableIds exposes under this name.
     */
    public static final int ic_general_fav = R.drawable.ic_general_fav;
    public static final int ic_ecoline_mini = R.drawable.ic_ecoline_mini;
}
