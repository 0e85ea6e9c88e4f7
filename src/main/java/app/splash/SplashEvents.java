/*
 * Defines the splash screen's analytics events as constants created once when the class loads,
 * each with only a name, and exposes them through static getters. Getter names differ from field
 * names: getSplashOBPClickedEvent returns the connection_error_obp event and
 * getSplashConnectionErrorRetryEvent the connection_error_retry event.
 */
package app.splash;

import app.analytics.AnalyticsEvent;

public final class SplashEvents {
    public static final AnalyticsEvent connectionErrorObpEvent = new AnalyticsEvent("connection_error_obp", null, null, null, 14, null);
    public static final AnalyticsEvent connectionErrorRetryEvent = new AnalyticsEvent("connection_error_retry", null, null, null, 14, null);
    public static final AnalyticsEvent connectionErrorViewEvent = new AnalyticsEvent("connection_error_view", null, null, null, 14, null);
    /**
     * getForceUpdateEvent returns this event, and getOptionalUpdateEvent returns the one below;
     * each getter hands back the same instance on every call.
     */
    public static final AnalyticsEvent forceUpdateConfirmEvent = new AnalyticsEvent("force_update_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent optionalUpdateConfirmEvent = new AnalyticsEvent("optional_update_confirm", null, null, null, 14, null);

    public static final AnalyticsEvent getConnectionErrorViewEvent() {
        return connectionErrorViewEvent;
    }

    public static final AnalyticsEvent getForceUpdateEvent() {
        return forceUpdateConfirmEvent;
    }

    public static final AnalyticsEvent getOptionalUpdateEvent() {
        return optionalUpdateConfirmEvent;
    }

    public static final AnalyticsEvent getSplashConnectionErrorRetryEvent() {
        return connectionErrorRetryEvent;
    }

    public static final AnalyticsEvent getSplashOBPClickedEvent() {
        return connectionErrorObpEvent;
    }
}
