/*
 * Exposes drawable resource ids under the same names as their R.drawable entries, including one
 * station background named selected and one named not selected.
 */
package app.carpool;

/**
 * Drawable ids the carpool screens use.
 */
public final class DrawableRes {
    public static final int ic_timer = R.drawable.ic_timer;
    public static final int background_rounded_ticket = R.drawable.background_rounded_ticket;
    public static final int carpool_station_back_selected = R.drawable.carpool_station_back_selected;
    public static final int carpool_station_back_not_selected = R.drawable.carpool_station_back_not_selected;
}
