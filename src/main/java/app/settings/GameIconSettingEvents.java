/*
 * Single holder for the analytics event logged for the game icon setting; the event is built once,
 * with only its name, when the class loads, and getSettingGameIcon reads it.
 */
package app.settings;

import app.analytics.AnalyticsEvent;

public final class GameIconSettingEvents {
    public static final GameIconSettingEvents INSTANCE;
    public static final AnalyticsEvent settingGameIcon;

    static {
        GameIconSettingEvents localSettingEvents = new GameIconSettingEvents();
        INSTANCE = localSettingEvents;
        settingGameIcon = new AnalyticsEvent("setting_game_icon", null, null, null, 14, null);
    }

    public final AnalyticsEvent getSettingGameIcon() {
        return settingGameIcon;
    }
}
