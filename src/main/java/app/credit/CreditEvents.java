/*
 * Holds two shared AnalyticsEvent constants, named default_credit_amount_select and
 * tip_select_in_credit, which are created once when the class initializes and returned by static
 * getters, so every caller gets the same instance.
 */
package app.credit;

import app.analytics.AnalyticsEvent;

public final class CreditEvents {
    private static final AnalyticsEvent defaultCreditAmountSelectionEvent;
    private static final AnalyticsEvent confirmTipCreditEvent;

    public CreditEvents() {
    }

    public static final AnalyticsEvent getDefaultCreditAmountSelectionEvent() {
        return defaultCreditAmountSelectionEvent;
    }

    public static final AnalyticsEvent getConfirmTipCreditEvent() {
        return confirmTipCreditEvent;
    }

    static {
        // Both events take the same arguments apart from the name string.
        defaultCreditAmountSelectionEvent = new AnalyticsEvent("default_credit_amount_select", null, null, null, 14, null);
        confirmTipCreditEvent = new AnalyticsEvent("tip_select_in_credit", null, null, null, 14, null);
    }
}
