/*
 * Six analytics events built once when the class loads, each with a getter that returns the same
 * instance, so a field and its getter can be used interchangeably.
 */
package u.a.p.h1.a.suggestion.analytics;

import app.analytics.AnalyticsEvent;

/**
 * Shared analytics events, each created once when the class loads. Only the first argument, the
 * reported event name, differs between them. Field names do not always match that name:
 * addFavoriteInEvvoMex reports select_favorite_homepage.
 */
public final class SuggestionAnalyticsEvents {

    public static final AnalyticsEvent selectAnnouncementBanner = new AnalyticsEvent("select_announcement_banner", null, null, null, 14, null);
    /**
     * The reported name puts the verb last, as suggested_origin_click, unlike the field name.
     */
    public static final AnalyticsEvent clickOriginSuggested = new AnalyticsEvent("suggested_origin_click", null, null, null, 14, null);
    /**
     * Both EvvoMex fields report names containing destination_suggestion, so reported data carries
     * no EvvoMex wording.
     */
    public static final AnalyticsEvent swipeUpEvvoMex = new AnalyticsEvent("destination_suggestion_swipe_up", null, null, null, 14, null);
    public static final AnalyticsEvent selectDestinationFromEvvoMex = new AnalyticsEvent("select_from_destination_suggestion", null, null, null, 14, null);
    /**
     * The reported name keeps the field's spelling of stared and is plural:
     * select_stared_locations.
     */
    public static final AnalyticsEvent selectStaredLocation = new AnalyticsEvent("select_stared_locations", null, null, null, 14, null);
    public static final AnalyticsEvent addFavoriteInEvvoMex = new AnalyticsEvent("select_favorite_homepage", null, null, null, 14, null);

    public static final AnalyticsEvent getAddFavoriteInEvvoMex() {
        return addFavoriteInEvvoMex;
    }

    public static final AnalyticsEvent getClickOriginSuggested() {
        return clickOriginSuggested;
    }

    /**
     * This getter's name ends in Event, unlike its field and the other getters.
     */
    public static final AnalyticsEvent getSelectAnnouncementBannerEvent() {
        return selectAnnouncementBanner;
    }

    public static final AnalyticsEvent getSelectDestinationFromEvvoMex() {
        return selectDestinationFromEvvoMex;
    }

    public static final AnalyticsEvent getSelectStaredLocation() {
        return selectStaredLocation;
    }

    public static final AnalyticsEvent getSwipeUpEvvoMex() {
        return swipeUpEvvoMex;
    }
}
