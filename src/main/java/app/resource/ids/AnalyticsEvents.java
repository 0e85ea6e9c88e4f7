/*
 * Shared constants for the app's search and location-permission analytics events, each built from
 * a fixed name string. The static getters return the same instances every time, so callers never
 * build these events themselves.
 */
package app.resource.ids;

import app.analytics.AnalyticsEvent;

public final class AnalyticsEvents {
    /**
     * Only the first argument, the event name, differs between the entries. All the other
     * arguments are the same for every event here.
     */
    public static final AnalyticsEvent gpsCancelEvent = new AnalyticsEvent("gps_cancel", null, null, null, 14, null);
    public static final AnalyticsEvent gpsOnEvent = new AnalyticsEvent("gps_on", null, null, null, 14, null);
    /**
     * The names use two patterns: a search_page_ prefix, or a select_…_search / type_search form.
     * Matching events by a single prefix would therefore miss some of them.
     */
    public static final AnalyticsEvent searchFavoriteSelect = new AnalyticsEvent("select_favorites_search", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageCurrentLocation = new AnalyticsEvent("search_page_current_location", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageDestinationTap = new AnalyticsEvent("search_page_destination_tap", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageMapSelect = new AnalyticsEvent("search_page_map_select", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageOriginTap = new AnalyticsEvent("search_page_origin_tap", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageSelectResult = new AnalyticsEvent("search_page_select_result", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageSelectSuggestion = new AnalyticsEvent("search_page_select_suggestion", null, null, null, 14, null);
    public static final AnalyticsEvent searchPageView = new AnalyticsEvent("search_page_view", null, null, null, 14, null);
    public static final AnalyticsEvent searchSuggestionSelect = new AnalyticsEvent("select_suggestion_search", null, null, null, 14, null);
    public static final AnalyticsEvent searchTypeEvent = new AnalyticsEvent("type_search", null, null, null, 14, null);
    /**
     * The name here is written with capital letters, unlike the other entries, and is kept exactly
     * as written.
     */
    public static final AnalyticsEvent selectSearchResultEvent = new AnalyticsEvent("Select_search_Results", null, null, null, 14, null);

    /**
     * Each getter returns the shared static instance, so any change made to an event object is
     * seen by every caller.
     */
    public static final AnalyticsEvent getGpsCancelEvent() {
        return gpsCancelEvent;
    }

    public static final AnalyticsEvent getGpsOnEvent() {
        return gpsOnEvent;
    }

    public static final AnalyticsEvent getSearchFavoriteSelect() {
        return searchFavoriteSelect;
    }

    public static final AnalyticsEvent getSearchPageCurrentLocation() {
        return searchPageCurrentLocation;
    }

    public static final AnalyticsEvent getSearchPageDestinationTap() {
        return searchPageDestinationTap;
    }

    public static final AnalyticsEvent getSearchPageMapSelect() {
        return searchPageMapSelect;
    }

    public static final AnalyticsEvent getSearchPageOriginTap() {
        return searchPageOriginTap;
    }

    public static final AnalyticsEvent getSearchPageSelectResult() {
        return searchPageSelectResult;
    }

    public static final AnalyticsEvent getSearchPageSelectSuggestion() {
        return searchPageSelectSuggestion;
    }

    public static final AnalyticsEvent getSearchPageView() {
        return searchPageView;
    }

    public static final AnalyticsEvent getSearchSuggestionSelect() {
        return searchSuggestionSelect;
    }

    public static final AnalyticsEvent getSearchTypeEvent() {
        return searchTypeEvent;
    }

    public static final AnalyticsEvent getSelectSearchResultEvent() {
        return selectSearchResultEvent;
    }
}
