/*
 * Maps a favorite's optional icon id to a drawable resource id, with one mapping for list icons
 * and one for map pins. Each method compares the id with the SmartLocationIcon ids in turn and
 * returns the first match, falling back to a fixed drawable.
 */
package app.home.viewmodel;

import taxi.tap30.SmartLocationIcon;

public final class FavoriteIconMapperKt {

    /**
     * A null id or an id matching no listed icon yields the star drawable, so STAR needs no branch
     * of its own here.
     */
    public static final int mapFavoriteIconToResource(Integer iconId) {
        if (iconId != null && iconId == SmartLocationIcon.RECENT.getId()) return DrawableResource.ic_recent_black;
        if (iconId != null && iconId == SmartLocationIcon.HOME.getId()) return DrawableResource.ic_home_favorite;
        if (iconId != null && iconId == SmartLocationIcon.WORK.getId()) return DrawableResource.ic_work_favorite;
        if (iconId != null && iconId == SmartLocationIcon.OFFICE.getId()) return DrawableResource.ic_office_favorite;
        if (iconId != null && iconId == SmartLocationIcon.HEART.getId()) return DrawableResource.ic_heart_favorite;
        if (iconId != null && iconId == SmartLocationIcon.UNIVERSITY.getId()) return DrawableResource.ic_university_favorite;
        if (iconId != null && iconId == SmartLocationIcon.SCHOOL.getId()) return DrawableResource.ic_school_favorite;
        if (iconId != null && iconId == SmartLocationIcon.AIRPORT.getId()) return DrawableResource.ic_airport_favorite;
        return DrawableResource.ic_star_favorite;
    }

    /**
     * Unlike the list mapping, RECENT has no branch here: RECENT, null and unknown ids all reach
     * the pin_recent fallback, while STAR gets its own pin.
     */
    public static final int mapFavoriteIconToPinResource(Integer iconId) {
        if (iconId != null && iconId == SmartLocationIcon.HOME.getId()) return DrawableResource.pin_home;
        if (iconId != null && iconId == SmartLocationIcon.WORK.getId()) return DrawableResource.pin_work;
        if (iconId != null && iconId == SmartLocationIcon.OFFICE.getId()) return DrawableResource.pin_office;
        if (iconId != null && iconId == SmartLocationIcon.HEART.getId()) return DrawableResource.pin_heart;
        if (iconId != null && iconId == SmartLocationIcon.UNIVERSITY.getId()) return DrawableResource.pin_university;
        if (iconId != null && iconId == SmartLocationIcon.SCHOOL.getId()) return DrawableResource.pin_school;
        if (iconId != null && iconId == SmartLocationIcon.STAR.getId()) return DrawableResource.pin_star;
        if (iconId != null && iconId == SmartLocationIcon.AIRPORT.getId()) return DrawableResource.pin_airport;
        return DrawableResource.pin_recent;
    }
}
