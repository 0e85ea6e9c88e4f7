/*
 * Declares a fixed set of twenty-five analytics events, each built once in the static initializer
 * from its event name and shared for the life of the class. Callers reach them through getters on
 * the INSTANCE object, although the fields behind those getters are static. The destination search
 * event is the one event that carries data, and a method builds it fresh on each call, so its
 * parameters are never stored in a shared constant. No call order is needed, because class loading
 * runs the initializer before any getter can return.
 */
package app.carpool;

import app.analytics.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HamkhatAnalytics {
    /**
     * This is the instance through which the getters and hamkhatSelectDestinationSearch are
     * called. It holds no state of its own, so a getter returns the same static event whatever the
     * receiver.
     */
    public static final HamkhatAnalytics INSTANCE = new HamkhatAnalytics();
    /**
     * The field name and the event name differ here: this field holds the event named
     * hamkhat_ride_preview, as assigned in the static initializer, so trace reports by that string
     * rather than by the field name.
     */
    public static final AnalyticsEvent hamkhatTorvaVex;
    public static final AnalyticsEvent hamkhatButtonSelect;
    public static final AnalyticsEvent hamkhat_click_origin;
    public static final AnalyticsEvent hamkhat_click_destination;
    public static final AnalyticsEvent hamkhat_tooltip_select;
    public static final AnalyticsEvent hamkhatSelectDestinationGuide;
    public static final AnalyticsEvent hamkhatContinuePurchase;
    public static final AnalyticsEvent hamkhatRoutesGuide;
    public static final AnalyticsEvent hamkhatSelectRoute;
    public static final AnalyticsEvent hamkhatRoutesPreview;
    public static final AnalyticsEvent hamkhatSelectOriginHome;
    public static final AnalyticsEvent hamkhatSelectDestinationHome;
    public static final AnalyticsEvent hamkhatDatePicker;
    public static final AnalyticsEvent hamkhatCountSelect;
    public static final AnalyticsEvent hamkhatTimeOfferSelect;
    public static final AnalyticsEvent hamkhatTimeOfferSubmit;
    public static final AnalyticsEvent hamkhatViewTicketTrips;
    public static final AnalyticsEvent hamkhat_view_ticket_home;
    public static final AnalyticsEvent hamkhatViewTicketSuccess;
    public static final AnalyticsEvent hamkhatGotitSuccess;
    public static final AnalyticsEvent hamkhatViewFullCapacity;
    public static final AnalyticsEvent hamkhatDemandCapacity;
    public static final AnalyticsEvent hamkhatViewTicketError;
    public static final AnalyticsEvent hamkhat_ride_preview_change;
    public static final AnalyticsEvent hamkhatSearchTap;

    static {
        // Every constructor call in this block passes the event name followed by the same null,
        // null, null, 14, null arguments. A new event added here should follow that pattern unless
        // its other arguments are meant to differ.
        hamkhatTorvaVex = new AnalyticsEvent("hamkhat_ride_preview", null, null, null, 14, null);
        hamkhatButtonSelect = new AnalyticsEvent("hamkhat_button_select", null, null, null, 14, null);
        hamkhat_click_origin = new AnalyticsEvent("hamkhat_click_origin", null, null, null, 14, null);
        hamkhat_click_destination = new AnalyticsEvent("hamkhat_click_destination", null, null, null, 14, null);
        hamkhat_tooltip_select = new AnalyticsEvent("hamkhat_tooltip_select", null, null, null, 14, null);
        hamkhatSelectDestinationGuide = new AnalyticsEvent("hamkhat_select_destination_guide", null, null, null, 14, null);
        hamkhatContinuePurchase = new AnalyticsEvent("hamkhat_continue_purchase", null, null, null, 14, null);
        hamkhatRoutesGuide = new AnalyticsEvent("hamkhat_routes_guide", null, null, null, 14, null);
        hamkhatSelectRoute = new AnalyticsEvent("hamkhat_select_route", null, null, null, 14, null);
        hamkhatRoutesPreview = new AnalyticsEvent("hamkhat_routes_preview", null, null, null, 14, null);
        hamkhatSelectOriginHome = new AnalyticsEvent("hamkhat_select_origin_home", null, null, null, 14, null);
        hamkhatSelectDestinationHome = new AnalyticsEvent("hamkhat_select_destination_home", null, null, null, 14, null);
        hamkhatDatePicker = new AnalyticsEvent("hamkhat_date_picker", null, null, null, 14, null);
        hamkhatCountSelect = new AnalyticsEvent("hamkhat_count_select", null, null, null, 14, null);
        hamkhatTimeOfferSelect = new AnalyticsEvent("hamkhat_time_offer_select", null, null, null, 14, null);
        hamkhatTimeOfferSubmit = new AnalyticsEvent("hamkhat_time_offer_submit", null, null, null, 14, null);
        hamkhatViewTicketTrips = new AnalyticsEvent("hamkhat_view_ticket_trips", null, null, null, 14, null);
        hamkhat_view_ticket_home = new AnalyticsEvent("hamkhat_view_ticket_home", null, null, null, 14, null);
        hamkhatViewTicketSuccess = new AnalyticsEvent("hamkhat_view_ticket_success", null, null, null, 14, null);
        hamkhatGotitSuccess = new AnalyticsEvent("hamkhat_gotit_success", null, null, null, 14, null);
        hamkhatViewFullCapacity = new AnalyticsEvent("hamkhat_view_full_capacity", null, null, null, 14, null);
        hamkhatDemandCapacity = new AnalyticsEvent("hamkhat_demand_capacity", null, null, null, 14, null);
        hamkhatViewTicketError = new AnalyticsEvent("hamkhat_view_ticket_error", null, null, null, 14, null);
        hamkhat_ride_preview_change = new AnalyticsEvent("hamkhat_ride_preview_change", null, null, null, 14, null);
        hamkhatSearchTap = new AnalyticsEvent("hamkhat_search_tap", null, null, null, 14, null);
    }

    /**
     * Each getter returns the static field assigned above. These are the same objects for every
     * caller, so changing one of them, for example through setParams, would show up in every later
     * report of that event.
     */
    public final AnalyticsEvent getHamkhatTorvaVex() {
        return hamkhatTorvaVex;
    }

    public final AnalyticsEvent getHamkhatButtonSelect() {
        return hamkhatButtonSelect;
    }

    public final AnalyticsEvent getHamkhat_click_origin() {
        return hamkhat_click_origin;
    }

    public final AnalyticsEvent getHamkhat_click_destination() {
        return hamkhat_click_destination;
    }

    public final AnalyticsEvent getHamkhat_tooltip_select() {
        return hamkhat_tooltip_select;
    }

    public final AnalyticsEvent getHamkhatSelectDestinationGuide() {
        return hamkhatSelectDestinationGuide;
    }

    public final AnalyticsEvent getHamkhatContinuePurchase() {
        return hamkhatContinuePurchase;
    }

    public final AnalyticsEvent getHamkhatRoutesGuide() {
        return hamkhatRoutesGuide;
    }

    public final AnalyticsEvent getHamkhatSelectRoute() {
        return hamkhatSelectRoute;
    }

    public final AnalyticsEvent getHamkhatRoutesPreview() {
        return hamkhatRoutesPreview;
    }

    public final AnalyticsEvent getHamkhatSelectOriginHome() {
        return hamkhatSelectOriginHome;
    }

    public final AnalyticsEvent getHamkhatSelectDestinationHome() {
        return hamkhatSelectDestinationHome;
    }

    public final AnalyticsEvent getHamkhatDatePicker() {
        return hamkhatDatePicker;
    }

    public final AnalyticsEvent getHamkhatCountSelect() {
        return hamkhatCountSelect;
    }

    public final AnalyticsEvent getHamkhatTimeOfferSelect() {
        return hamkhatTimeOfferSelect;
    }

    public final AnalyticsEvent getHamkhatTimeOfferSubmit() {
        return hamkhatTimeOfferSubmit;
    }

    public final AnalyticsEvent getHamkhatViewTicketTrips() {
        return hamkhatViewTicketTrips;
    }

    public final AnalyticsEvent getHamkhat_view_ticket_home() {
        return hamkhat_view_ticket_home;
    }

    public final AnalyticsEvent getHamkhatViewTicketSuccess() {
        return hamkhatViewTicketSuccess;
    }

    public final AnalyticsEvent getHamkhatGotitSuccess() {
        return hamkhatGotitSuccess;
    }

    public final AnalyticsEvent getHamkhatViewFullCapacity() {
        return hamkhatViewFullCapacity;
    }

    public final AnalyticsEvent getHamkhatDemandCapacity() {
        return hamkhatDemandCapacity;
    }

    public final AnalyticsEvent getHamkhatViewTicketError() {
        return hamkhatViewTicketError;
    }

    public final AnalyticsEvent getHamkhat_ride_preview_change() {
        return hamkhat_ride_preview_change;
    }

    public final AnalyticsEvent getHamkhatSearchTap() {
        return hamkhatSearchTap;
    }

    /**
     * Builds a new event on every call instead of reusing a constant, so each report carries only
     * its own station name. A null stationName is rejected by the check on the next line before
     * anything is built.
     */
    public final AnalyticsEvent hamkhatSelectDestinationSearch(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        // No static field above uses this event name, so within this class this method is the only
        // way to produce it.
        AnalyticsEvent value = new AnalyticsEvent("hamkhat_select_destination_search", null, null, null, 14, null);
        // The single map entry is keyed by the fixed name "Station" and holds the station name,
        // so the station appears among the values, not the keys.
        value.setParams(MapsKt.mapOf(TuplesKt.to("Station", stationName)));
        // The returned event already has its params set, and no other caller of this method holds
        // the same object, so further changes to it affect only this report.
        return value;
    }
}
