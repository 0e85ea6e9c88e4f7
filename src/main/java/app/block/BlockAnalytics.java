/*
 * Holds two fixed analytics events, block_increase_amount_selected and block_call_center_selected,
 * exposed through static getters.
 */
package app.block;

import app.analytics.AnalyticsEvent;

public final class BlockAnalytics {

    /**
     * Only the event name is given; the other arguments are null, and both events pass the same
     * numeric argument 14.
     */
    public static final AnalyticsEvent increaseAmountBlockEvent = new AnalyticsEvent(
            "block_increase_amount_selected",
            null,
            null,
            null,
            14,
            null
    );

    public static final AnalyticsEvent callCenterBlockEvent = new AnalyticsEvent(
            "block_call_center_selected",
            null,
            null,
            null,
            14,
            null
    );

    public static final AnalyticsEvent getCallCenterBlockEvent() {
        return callCenterBlockEvent;
    }

    public static final AnalyticsEvent getIncreaseAmountBlockEvent() {
        return increaseAmountBlockEvent;
    }
}
