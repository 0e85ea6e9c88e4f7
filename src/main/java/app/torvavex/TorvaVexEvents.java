/*
 * Defines the ride preview analytics events. Fixed events are built once as static constants and
 * returned by instance getters on INSTANCE. Two factory methods build a fresh event carrying one
 * parameter on each call. TorvaVexTabTracker logs getTorvaVexTab after a tab tap and
 * torvaVexSwipeHorizontal otherwise, so both tab paths go through this class.
 */
package app.torvavex;

import app.analytics.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TorvaVexEvents {

    /**
     * Single shared instance, used by TorvaVexTabTracker among others.
     */
    public static final TorvaVexEvents INSTANCE = new TorvaVexEvents();
    /**
     * Each constant carries only its name, with its other arguments left null. The same object is
     * logged on every occurrence.
     */
    public static final AnalyticsEvent rideSwipeUpEvent =
            new AnalyticsEvent("ride_preview_swipe_up", null, null, null, 14, null);
    public static final AnalyticsEvent rideSwipeDownEvent =
            new AnalyticsEvent("ride_preview_swipe_down", null, null, null, 14, null);
    public static final AnalyticsEvent rideClickUpEvent =
            new AnalyticsEvent("ride_preview_click_up", null, null, null, 14, null);
    public static final AnalyticsEvent rideClickDownEvent =
            new AnalyticsEvent("ride_preview_click_down", null, null, null, 14, null);
    public static final AnalyticsEvent rideCreditEvent =
            new AnalyticsEvent("ride_preview_credit", null, null, null, 14, null);
    public static final AnalyticsEvent rideAddDestinationEvent =
            new AnalyticsEvent("ride_preview_add_destination", null, null, null, 14, null);
    public static final AnalyticsEvent selectCarCategoryInfoEvent =
            new AnalyticsEvent("select_car_category_info", null, null, null, 14, null);
    public static final AnalyticsEvent confirmCarCategoryInfoEvent =
            new AnalyticsEvent("confirm_car_category_info", null, null, null, 14, null);
    public static final AnalyticsEvent prebookSelectEvent = new AnalyticsEvent("prebook_select",
            null, null, null, 14, null);
    public static final AnalyticsEvent prebookDatePickerEvent =
            new AnalyticsEvent("prebook_datepicker", null, null, null, 14, null);
    public static final AnalyticsEvent prebookTimePickerEvent =
            new AnalyticsEvent("prebook_timepicker", null, null, null, 14, null);
    public static final AnalyticsEvent torvaVexTabEvent =
            new AnalyticsEvent("ride_preview_tab", null, null, null, 14, null);

    /**
     * The getters are instance methods that read static fields, so any instance returns the same
     * event objects as INSTANCE.
     */
    public final AnalyticsEvent getConfirmCarCategoryInfo() {
        return confirmCarCategoryInfoEvent;
    }

    public final AnalyticsEvent getPrebookDatePicker() {
        return prebookDatePickerEvent;
    }

    public final AnalyticsEvent getPrebookSelect() {
        return prebookSelectEvent;
    }

    public final AnalyticsEvent getPrebookTimePicker() {
        return prebookTimePickerEvent;
    }

    @NotNull
    public final AnalyticsEvent getTorvaVexAddDestination() {
        return rideAddDestinationEvent;
    }

    public final AnalyticsEvent getTorvaVexClickDown() {
        return rideClickDownEvent;
    }

    public final AnalyticsEvent getTorvaVexClickUp() {
        return rideClickUpEvent;
    }

    public final AnalyticsEvent getTorvaVexCredit() {
        return rideCreditEvent;
    }

    public final AnalyticsEvent getTorvaVexSwipeDown() {
        return rideSwipeDownEvent;
    }

    public final AnalyticsEvent getTorvaVexSwipeUp() {
        return rideSwipeUpEvent;
    }

    /**
     * Logged by TorvaVexTabTracker when a tab was tapped just before the change. Unlike the swipe
     * event, it carries no tab name.
     */
    @NotNull
    public final AnalyticsEvent getTorvaVexTab() {
        return torvaVexTabEvent;
    }

    public final AnalyticsEvent getSelectCarCategoryInfo() {
        return selectCarCategoryInfoEvent;
    }

    @NotNull
    public final AnalyticsEvent torvaVexSwipeHorizontal(
            @NotNull
            String tabName
    ) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        // Builds a new event on every call, with a new mutable map holding tab_name. For example,
        // tab "economy" yields the params {tab_name=economy}, and no map is shared between calls.
        return new AnalyticsEvent("ride_preview_swipe_horizontal",
                MapsKt.mutableMapOf(new Pair<>("tab_name", tabName)), null, null, 12, null);
    }

    @NotNull
    public final AnalyticsEvent selectCarCategory(
            @NotNull
            String category
    ) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Follows the same pattern as the swipe event but keyed by category_type. An empty
        // category string is accepted and sent as is.
        return new AnalyticsEvent("select_car_category",
                MapsKt.mutableMapOf(new Pair<>("category_type", category)), null, null, 12, null);
    }
}
