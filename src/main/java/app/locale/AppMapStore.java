/*
 * Keeps one MapStyle in a static field shared across the process, which stays null until
 * setAppMapStyle is first called.
 */
package app.locale;

import taxi.tap30.passenger.domain.entity.MapStyle;

public final class AppMapStore {

    public static MapStyle appMapStyle;

    public static MapStyle getAppMapStyle() {
        return appMapStyle;
    }

    public static void setAppMapStyle(MapStyle mapStyle) {
        appMapStyle = mapStyle;
    }
}
