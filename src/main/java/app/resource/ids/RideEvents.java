/*
 * Builds analytics events for ride screens. Three fixed events are created once during class
 * initialization and handed out by static getters. rideFinishedEvent builds a fresh event on each
 * call, and sendTextToDriver builds an event and logs it at once. Only sendTextToDriver logs
 * anything; the other members return their event to the caller.
 */
package app.resource.ids;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLoggerKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RideEvents {
    /**
     * One instance is shared by every caller, so a setter called on it changes what all later
     * callers receive.
     */
    public static final AnalyticsEvent clickOnRideDetailsEvent = new AnalyticsEvent(
            "trip_select",
            null,
            null,
            null,
            14,
            null

    );
    public static final AnalyticsEvent selectNewsItemEvent = new AnalyticsEvent
            (
                    "buttomesheet_weblog",
                    null,
                    null,
                    null,
                    14,
                    null

            );
    public static final AnalyticsEvent sendRideReceiptEvent = new AnalyticsEvent
            (
                    "trip_sendreceipt",
                    null, null,
                    null,
                    14,
                    null

            );

    /**
     * Returns the same object on every call, never a copy.
     */
    public static final AnalyticsEvent getClickOnRideDetailsEvent() {
        return clickOnRideDetailsEvent;
    }

    public static final AnalyticsEvent getSelectNewsItemEvent() {
        return selectNewsItemEvent;
    }

    public static final AnalyticsEvent getSendRideReceiptEvent() {
        return sendRideReceiptEvent;
    }

    /**
     * Builds a new instance per call, so params set for one ride never appear on another. The int
     * is written as decimal text, e.g. 42 becomes "42" under the key userId.
     */
    public static final AnalyticsEvent rideFinishedEvent(int n) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                "ride_finished",
                null,
                null, null,
                14,
                null);
        analyticsEvent.setMetrixKey("qhkvj");
        analyticsEvent.setParams(MapsKt.mapOf(new Pair<>("userId", String.valueOf(n))));
        return analyticsEvent;
    }

    public static final void sendTextToDriver(String rideStatus) {
         String paramKey = "rideStatus";
        // Throws if rideStatus is null before any event is built. The same string is then reused
        // as the params map key.
        Intrinsics.checkNotNullParameter(rideStatus, paramKey);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                "sms_to_driver",
                null,
                null,
                null,
                14,
                null);
        // The builder ends up with a single entry, e.g. rideStatus mapped to the given status, and
        // build turns it into the event's params.
        Map<String, String> params = MapsKt.createMapBuilder();
        params.put(paramKey, rideStatus);
        analyticsEvent.setParams(MapsKt.build(params));
        // The event is logged here and not returned, so callers cannot add to it.
        EventLoggerKt.log(analyticsEvent);
    }
}
