/*
 * Defines one fixed analytics event per loyalty user action, from sign-up through store, item
 * purchase, purchase history and score views. Each event is built once when the class loads, and
 * each getter returns that shared instance, so every caller logs the same object with the same
 * name.
 */
package app.loyalty;

import app.analytics.AnalyticsEvent;

public final class LoyaltyEvents {
    /**
     * Only the event name differs between entries. The other arguments are null plus the same
     * trailing values, so all eight events share one shape.
     */
    public static final AnalyticsEvent signUpViewEvent = new AnalyticsEvent("loyalty_signup_view", null, null, null, 14, null);
    public static final AnalyticsEvent confirmSignUpEvent = new AnalyticsEvent("loyalty_signup_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent visitStoreEvent = new AnalyticsEvent("loyalty_store_visit", null, null, null, 14, null);
    public static final AnalyticsEvent selectItemEvent = new AnalyticsEvent("loyalty_item_select", null, null, null, 14, null);
    /**
     * Selecting buy and confirming a purchase carry distinct names, so the two steps are counted
     * separately.
     */
    public static final AnalyticsEvent buyItemClickedEvent = new AnalyticsEvent("loyalty_buy_select", null, null, null, 14, null);
    public static final AnalyticsEvent buyItemConfirmationEvent = new AnalyticsEvent("loyalty_buy_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent showPurchaseHistoryListEvent = new AnalyticsEvent("loyalty_purchase_history_visit", null, null, null, 14, null);
    public static final AnalyticsEvent scoreVisitEvent = new AnalyticsEvent("loyalty_score_visit", null, null, null, 14, null);

    /**
     * Returns the static instance rather than a new event, so reference comparisons between logged
     * events hold.
     */
    public static final AnalyticsEvent getLoyaltySignUpEvent() {
        return signUpViewEvent;
    }

    public static final AnalyticsEvent getLoyaltyConfirmSignUpEvent() {
        return confirmSignUpEvent;
    }

    public static final AnalyticsEvent getLoyaltyVisitStoreEvent() {
        return visitStoreEvent;
    }

    public static final AnalyticsEvent getLoyaltySelectItemEvent() {
        return selectItemEvent;
    }

    public static final AnalyticsEvent getLoyaltyBuyItemClickedEvent() {
        return buyItemClickedEvent;
    }

    public static final AnalyticsEvent getLoyaltyBuyItemConfirmationEvent() {
        return buyItemConfirmationEvent;
    }

    public static final AnalyticsEvent getLoyaltyShowPurchaseHistoryListEvent() {
        return showPurchaseHistoryListEvent;
    }

    public static final AnalyticsEvent getLoyaltyScoreVisitEvent() {
        return scoreVisitEvent;
    }
}
