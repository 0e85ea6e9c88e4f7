/*
 * Exposes the app's favorite-place drawables as int constants in this package, each field holding
 * the R.drawable id of the same name from the app R class. A place icon here comes in up to five
 * forms: black, white, pin, fav and fav_disable.
 */
package app.favorite;

import taxi.tap30.passenger.play.R;

/** Drawable ids of the favorite place icons. */
public final class DrawableIds {
    /**
     * Airport, home, recent and work are the only places here with a fav icon as well as the
     * black, pin and white set.
     */
    public static final int ic_airport_black = R.drawable.ic_airport_black;
    public static final int ic_airport_fav = R.drawable.ic_airport_fav;
    public static final int ic_airport_pin = R.drawable.ic_airport_pin;
    public static final int ic_airport_white = R.drawable.ic_airport_white;
    /**
     * Education, flat, general, library and love appear only as fav icons, with no black, white or
     * pin form in this class.
     */
    public static final int ic_education_fav = R.drawable.ic_education_fav;
    public static final int ic_fav_tag_selected = R.drawable.ic_fav_tag_selected;
    public static final int ic_flat_fav = R.drawable.ic_flat_fav;
    public static final int ic_general_fav = R.drawable.ic_general_fav;
    /**
     * Heart, office, school, star and university have black, pin and white forms but no fav icon
     * here.
     */
    public static final int ic_heart_black = R.drawable.ic_heart_black;
    public static final int ic_heart_pin = R.drawable.ic_heart_pin;
    public static final int ic_heart_white = R.drawable.ic_heart_white;
    public static final int ic_home_black = R.drawable.ic_home_black;
    public static final int ic_home_fav = R.drawable.ic_home_fav;
    /**
     * Only home, other and work have a fav_disable form alongside their fav icon.
     */
    public static final int ic_home_fav_disable = R.drawable.ic_home_fav_disable;
    public static final int ic_home_pin = R.drawable.ic_home_pin;
    public static final int ic_home_white = R.drawable.ic_home_white;
    public static final int ic_library_fav = R.drawable.ic_library_fav;
    public static final int ic_love_fav = R.drawable.ic_love_fav;
    public static final int ic_office_black = R.drawable.ic_office_black;
    public static final int ic_office_pin = R.drawable.ic_office_pin;
    public static final int ic_office_white = R.drawable.ic_office_white;
    /**
     * Other has fav and fav_disable forms but no black, white or pin form.
     */
    public static final int ic_other_fav = R.drawable.ic_other_fav;
    public static final int ic_other_fav_disable = R.drawable.ic_other_fav_disable;
    public static final int ic_recent_black = R.drawable.ic_recent_black;
    public static final int ic_recent_fav = R.drawable.ic_recent_fav;
    public static final int ic_recent_pin = R.drawable.ic_recent_pin;
    public static final int ic_recent_white = R.drawable.ic_recent_white;
    public static final int ic_school_black = R.drawable.ic_school_black;
    public static final int ic_school_pin = R.drawable.ic_school_pin;
    public static final int ic_school_white = R.drawable.ic_school_white;
    public static final int ic_star_black = R.drawable.ic_star_black;
    public static final int ic_star_pin = R.drawable.ic_star_pin;
    public static final int ic_star_white = R.drawable.ic_star_white;
    public static final int ic_university_black = R.drawable.ic_university_black;
    public static final int ic_university_pin = R.drawable.ic_university_pin;
    public static final int ic_university_white = R.drawable.ic_university_white;
    public static final int ic_work_black = R.drawable.ic_work_black;
    public static final int ic_work_fav = R.drawable.ic_work_fav;
    public static final int ic_work_fav_disable = R.drawable.ic_work_fav_disable;
    public static final int ic_work_pin = R.drawable.ic_work_pin;
    public static final int ic_work_white = R.drawable.ic_work_white;
}
