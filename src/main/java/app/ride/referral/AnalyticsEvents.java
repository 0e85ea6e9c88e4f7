/*
 * Holds the one shared analytics event for a started game, reachable both as a static field and
 * through the singleton's getter.
 */
package app.ride.referral;

import app.analytics.AnalyticsEvent;

public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    public static final AnalyticsEvent gameStartedEvent = new AnalyticsEvent("game_started", null, null, null, 14, null);

    private AnalyticsEvents() {
    }

    public final AnalyticsEvent getGameStarted() {
        return gameStartedEvent;
    }
}
