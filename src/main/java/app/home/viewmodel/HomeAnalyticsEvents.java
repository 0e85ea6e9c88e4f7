/*
 * Defines the home screen's analytics events as shared constants, one per tracked user action:
 * picking an origin or destination, tapping search, responding to suggestions or using banners.
 * Each event is created once when the class loads. It can be reached through its public static
 * field or through a matching getter that returns that same instance.
 */
package app.home.viewmodel;

import app.analytics.AnalyticsEvent;

public final class HomeAnalyticsEvents {
    /**
     * Every event here is built with the same trailing arguments, null, null, null, 14, null, and
     * only the event name string differs. To add an event, copy this pattern with a new name.
     */
    public static final AnalyticsEvent selectOriginEvent = new AnalyticsEvent("select_origin_button", null, null, null, 14, null);
    public static final AnalyticsEvent selectDestinationEvent = new AnalyticsEvent("select_destination_button", null, null, null, 14, null);
    /**
     * The field name refers to a point-of-interest button, but the name sent is
     * supermarket_capsule, so reports show that string.
     */
    public static final AnalyticsEvent selectPoiButtonEvent = new AnalyticsEvent("supermarket_capsule", null, null, null, 14, null);
    public static final AnalyticsEvent selectCurrentLocationEvent = new AnalyticsEvent("select_current_location", null, null, null, 14, null);
    public static final AnalyticsEvent selectFavoriteHomePageEvent = new AnalyticsEvent("select_favorites_homepage", null, null, null, 14, null);
    /**
     * Pin selection events have names distinct from the button events above, so choosing origin or
     * destination by pin or by button is reported under separate names.
     */
    public static final AnalyticsEvent selectOriginPinEvent = new AnalyticsEvent("select_origin_pin", null, null, null, 14, null);
    public static final AnalyticsEvent selectDestinationPinEvent = new AnalyticsEvent("select_destination_pin", null, null, null, 14, null);
    public static final AnalyticsEvent tapSearchBoxEvent = new AnalyticsEvent("tap_search_bar", null, null, null, 14, null);
    /**
     * Suggested destinations have a view, an accept and a decline event. The pickup suggestions
     * below follow the same trio, plus one more for tapping the marker before choosing.
     */
    public static final AnalyticsEvent destinationSuggestionShowEvent = new AnalyticsEvent("suggested_destination_view", null, null, null, 14, null);
    public static final AnalyticsEvent destinationSuggestionAcceptEvent = new AnalyticsEvent("suggested_destination_accept", null, null, null, 14, null);
    public static final AnalyticsEvent destinationSuggestionDeclineEvent = new AnalyticsEvent("suggested_destination_decline", null, null, null, 14, null);
    public static final AnalyticsEvent pickupSuggestionShowEvent = new AnalyticsEvent("origin_suggestion_view", null, null, null, 14, null);
    public static final AnalyticsEvent pickupSuggestionAcceptEvent = new AnalyticsEvent("origin_suggestion_accept", null, null, null, 14, null);
    public static final AnalyticsEvent pickupSuggestionDeclineEvent = new AnalyticsEvent("origin_suggestion_decline", null, null, null, 14, null);
    /**
     * This is sent as pickup_suggestion_before_select, which does not share the origin_suggestion
     * prefix used by the three events above.
     */
    public static final AnalyticsEvent pickupSuggestionMarkerClickedEvent = new AnalyticsEvent("pickup_suggestion_before_select", null, null, null, 14, null);
    /**
     * The two banner events cover choosing a banner and its more action.
     */
    public static final AnalyticsEvent homePageBannerSelectionEvent = new AnalyticsEvent("homepage_banner_select", null, null, null, 14, null);
    public static final AnalyticsEvent homePageBannerMoreEvent = new AnalyticsEvent("homepage_banner_more", null, null, null, 14, null);

    /**
     * Each getter returns the field itself, not a copy, so callers using either access path share
     * one AnalyticsEvent object.
     */
    public static final AnalyticsEvent getSelectOriginEvent() {
        return selectOriginEvent;
    }

    public static final AnalyticsEvent getSelectDestinationEvent() {
        return selectDestinationEvent;
    }

    public static final AnalyticsEvent getSelectPoiButtonEvent() {
        return selectPoiButtonEvent;
    }

    public static final AnalyticsEvent getSelectCurrentLocationEvent() {
        return selectCurrentLocationEvent;
    }

    public static final AnalyticsEvent getSelectFavoriteHomePageEvent() {
        return selectFavoriteHomePageEvent;
    }

    public static final AnalyticsEvent getSelectOriginPinEvent() {
        return selectOriginPinEvent;
    }

    public static final AnalyticsEvent getSelectDestinationPinEvent() {
        return selectDestinationPinEvent;
    }

    public static final AnalyticsEvent getTapSearchBoxEvent() {
        return tapSearchBoxEvent;
    }

    public static final AnalyticsEvent getDestinationSuggestionShowEvent() {
        return destinationSuggestionShowEvent;
    }

    public static final AnalyticsEvent getDestinationSuggestionAcceptEvent() {
        return destinationSuggestionAcceptEvent;
    }

    public static final AnalyticsEvent getDestinationSuggestionDeclineEvent() {
        return destinationSuggestionDeclineEvent;
    }

    public static final AnalyticsEvent getPickupSuggestionShowEvent() {
        return pickupSuggestionShowEvent;
    }

    public static final AnalyticsEvent getPickupSuggestionAcceptEvent() {
        return pickupSuggestionAcceptEvent;
    }

    public static final AnalyticsEvent getPickupSuggestionDeclineEvent() {
        return pickupSuggestionDeclineEvent;
    }

    public static final AnalyticsEvent getPickupSuggestionMarkerClickedEvent() {
        return pickupSuggestionMarkerClickedEvent;
    }

    public static final AnalyticsEvent getHomePageBannerSelectionEvent() {
        return homePageBannerSelectionEvent;
    }

    public static final AnalyticsEvent getHomePageBannerMoreEvent() {
        return homePageBannerMoreEvent;
    }
}
