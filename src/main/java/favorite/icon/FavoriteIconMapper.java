/*
 * Turns a favorite's stored icon id into a drawable resource id for four styles: map pins, black
 * icons, white inverse icons and the fav set. Each method compares the id with SmartLocationIcon
 * constants in a fixed order and returns on the first match. A null or unmatched id falls through
 * to a per-method default.
 */
package favorite.icon;

import taxi.tap30.SmartLocationIcon;

import app.favorite.DrawableIds;

public final class FavoriteIconMapper {
    /**
     * The class holds no other fields, so one shared instance serves every caller.
     */
    public static final FavoriteIconMapper INSTANCE = new FavoriteIconMapper();

    /**
     * RECENT is not checked here, so a RECENT id, null, or any unknown id all return
     * ic_recent_pin. STAR is matched explicitly, so STAR's id returns ic_star_pin.
     */
    public final int mapFavoriteIconToPinResource(Integer icon) {
        int id = SmartLocationIcon.HOME.getId();
        // The null test must come first, because icon == id unboxes the Integer. That makes the
        // comparison numeric rather than by reference, and a null would throw during unboxing.
        boolean matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_home_pin;
        }
        // The same two locals are reused for each constant. Reaching this point means icon was
        // null or differed from HOME's id.
        id = SmartLocationIcon.WORK.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_work_pin;
        }
        id = SmartLocationIcon.OFFICE.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_office_pin;
        }
        id = SmartLocationIcon.HEART.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_heart_pin;
        }
        id = SmartLocationIcon.UNIVERSITY.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_university_pin;
        }
        id = SmartLocationIcon.SCHOOL.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_school_pin;
        }
        id = SmartLocationIcon.STAR.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_star_pin;
        }
        id = SmartLocationIcon.AIRPORT.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_airport_pin;
        }
        return DrawableIds.ic_recent_pin;
    }

    /**
     * STAR is not in this chain, so it shares the fallback ic_star_black with null and unknown
     * ids. For example, HOME's id returns ic_home_black, and an id matching no constant returns
     * ic_star_black.
     */
    public final int mapFavoriteIconToResource(Integer icon) {
        // Checks run in order, so if two constants ever shared an id, the earlier one in this
        // chain would decide the drawable.
        int id = SmartLocationIcon.RECENT.getId();
        boolean matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_recent_black;
        }
        id = SmartLocationIcon.HOME.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_home_black;
        }
        id = SmartLocationIcon.WORK.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_work_black;
        }
        id = SmartLocationIcon.OFFICE.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_office_black;
        }
        id = SmartLocationIcon.HEART.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_heart_black;
        }
        id = SmartLocationIcon.UNIVERSITY.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_university_black;
        }
        id = SmartLocationIcon.SCHOOL.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_school_black;
        }
        id = SmartLocationIcon.AIRPORT.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_airport_black;
        }
        return DrawableIds.ic_star_black;
    }

    /**
     * Same order as mapFavoriteIconToResource but with white drawables, again without a STAR
     * check. ic_star_white is the fallback for STAR, null and unknown ids.
     */
    public final int mapFavoriteInverseIconToResource(Integer icon) {
        int id = SmartLocationIcon.RECENT.getId();
        boolean matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_recent_white;
        }
        id = SmartLocationIcon.HOME.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_home_white;
        }
        id = SmartLocationIcon.WORK.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_work_white;
        }
        id = SmartLocationIcon.OFFICE.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_office_white;
        }
        id = SmartLocationIcon.HEART.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_heart_white;
        }
        id = SmartLocationIcon.UNIVERSITY.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_university_white;
        }
        id = SmartLocationIcon.SCHOOL.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_school_white;
        }
        id = SmartLocationIcon.AIRPORT.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_airport_white;
        }
        return DrawableIds.ic_star_white;
    }

    /**
     * Several icons map to differently named fav drawables: OFFICE to ic_flat_fav, HEART to
     * ic_love_fav, UNIVERSITY to ic_education_fav and SCHOOL to ic_library_fav. STAR, null and
     * unknown ids all get ic_general_fav.
     */
    public final int mapEvvoMexIconToResource(Integer icon) {
        int id = SmartLocationIcon.RECENT.getId();
        boolean matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_recent_fav;
        }
        id = SmartLocationIcon.HOME.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_home_fav;
        }
        id = SmartLocationIcon.WORK.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_work_fav;
        }
        id = SmartLocationIcon.OFFICE.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_flat_fav;
        }
        id = SmartLocationIcon.HEART.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_love_fav;
        }
        id = SmartLocationIcon.UNIVERSITY.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_education_fav;
        }
        id = SmartLocationIcon.SCHOOL.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_library_fav;
        }
        id = SmartLocationIcon.AIRPORT.getId();
        matches = icon != null && icon == id;
        if (matches) {
            return DrawableIds.ic_airport_fav;
        }
        return DrawableIds.ic_general_fav;
    }
}
