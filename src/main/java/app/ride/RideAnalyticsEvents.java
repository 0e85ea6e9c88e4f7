/*
 * Holds the fixed analytics events for the NPS page, tips, destination editing and credit-payment
 * confirmation. They are built once in the static initializer and exposed both as public fields
 * and through getters. A separate helper builds and logs a badge-selection event carrying the
 * badge title.
 */
package app.ride;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLoggerKt;
import kotlin.jvm.internal.Intrinsics;

public final class RideAnalyticsEvents {
    /**
     * Fields and getters expose the very same instances, so every caller shares one event object
     * per action.
     */
    public static final AnalyticsEvent addDestinationEvent;
    public static final AnalyticsEvent changeDriverScoreEvent;
    public static final AnalyticsEvent confirmSelectCreditPaymentMethodEvent;
    public static final AnalyticsEvent confirmTipNpsEvent;
    public static final AnalyticsEvent editDestinationConfirmEvent;
    public static final AnalyticsEvent inRideTipConfirmEvent;
    public static final AnalyticsEvent selectTipNpsEvent;
    public static final AnalyticsEvent showNpsScreenEvent;
    public static final AnalyticsEvent submitNpsScoreEvent;

    static {
        // Each event is given only its name; the other constructor arguments are identical for all
        // events here.
        showNpsScreenEvent = new AnalyticsEvent("nps_page_view", null, null, null, 14, null);
        submitNpsScoreEvent = new AnalyticsEvent("nps_page_submit", null, null, null, 14, null);
        changeDriverScoreEvent = new AnalyticsEvent("nps_page_bar", null, null, null, 14, null);
        selectTipNpsEvent = new AnalyticsEvent("nps_tip_select", null, null, null, 14, null);
        confirmTipNpsEvent = new AnalyticsEvent("nps_tip_confirm", null, null, null, 14, null);
        addDestinationEvent = new AnalyticsEvent("edit_destination_plus", null, null, null, 14, null);
        editDestinationConfirmEvent = new AnalyticsEvent("edit_destination_confirm", null, null, null, 14, null);
        confirmSelectCreditPaymentMethodEvent = new AnalyticsEvent("confirm_credit_payment", null, null, null, 14, null);
        inRideTipConfirmEvent = new AnalyticsEvent("tip_confirm", null, null, null, 14, null);
    }

    /**
     * Getters return the shared instance created in the static block, never a new event.
     */
    public static final AnalyticsEvent getAddDestinationEvent() {
        return addDestinationEvent;
    }

    public static final AnalyticsEvent getChangeDriverScoreEvent() {
        return changeDriverScoreEvent;
    }

    public static final AnalyticsEvent getConfirmSelectCreditPaymentMethodEvent() {
        return confirmSelectCreditPaymentMethodEvent;
    }

    public static final AnalyticsEvent getConfirmTipNpsEvent() {
        return confirmTipNpsEvent;
    }

    public static final AnalyticsEvent getEditDestinationConfirmEvent() {
        return editDestinationConfirmEvent;
    }

    public static final AnalyticsEvent getInRideTipConfirmEvent() {
        return inRideTipConfirmEvent;
    }

    public static final AnalyticsEvent getSelectTipNpsEvent() {
        return selectTipNpsEvent;
    }

    public static final AnalyticsEvent getShowNpsScreenEvent() {
        return showNpsScreenEvent;
    }

    public static final AnalyticsEvent getSubmitNpsScoreEvent() {
        return submitNpsScoreEvent;
    }

    /**
     * Unlike the shared events above, a fresh event is created on every call, so the title
     * parameter is never carried over between calls.
     */
    public static final void logSelectDriverBadgeEvent(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        AnalyticsEvent event = new AnalyticsEvent("select_badge", null, null, null, 14, null);
        // Params are replaced with a one-entry map keyed "title".
        event.setParams(MapsKt.mapOf(TuplesKt.to("title", title)));
        // Logged immediately; nothing is returned to the caller.
        EventLoggerKt.log(event);
    }
}
