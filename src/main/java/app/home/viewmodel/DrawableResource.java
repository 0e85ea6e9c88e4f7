/*
 * Re-exports favorite drawables from the app R class in two parallel sets: *_favorite icons and
 * pin_* drawables for the same kinds of place.
 */
package app.home.viewmodel;

import taxi.tap30.passenger.play.R;

/** Favorite icons and map pins, by name. */
public final class DrawableResource {
    /**
     * Recent has no _favorite icon here; ic_recent_black stands in, and app.favorite.DrawableIds
     * exposes the same id.
     */
    public static final int ic_recent_black = R.drawable.ic_recent_black;
    public static final int ic_home_favorite = R.drawable.ic_home_favorite;
    public static final int ic_work_favorite = R.drawable.ic_work_favorite;
    public static final int ic_office_favorite = R.drawable.ic_office_favorite;
    public static final int ic_heart_favorite = R.drawable.ic_heart_favorite;
    public static final int ic_university_favorite = R.drawable.ic_university_favorite;
    public static final int ic_school_favorite = R.drawable.ic_school_favorite;
    public static final int ic_airport_favorite = R.drawable.ic_airport_favorite;
    public static final int ic_star_favorite = R.drawable.ic_star_favorite;
    /**
     * The pins cover the eight _favorite kinds plus recent, so every place with an icon here also
     * has a pin.
     */
    public static final int pin_home = R.drawable.pin_home;
    public static final int pin_work = R.drawable.pin_work;
    public static final int pin_office = R.drawable.pin_office;
    public static final int pin_heart = R.drawable.pin_heart;
    public static final int pin_university = R.drawable.pin_university;
    public static final int pin_school = R.drawable.pin_school;
    public static final int pin_star = R.drawable.pin_star;
    public static final int pin_airport = R.drawable.pin_airport;
    public static final int pin_recent = R.drawable.pin_recent;
}
