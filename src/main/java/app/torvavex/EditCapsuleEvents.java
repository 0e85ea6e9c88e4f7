/*
 * Holds two prebuilt analytics events, one for editing the origin capsule and one for the
 * destination capsule. Each is created once when the class loads and shared by every caller. The
 * getters return those same instances.
 */
package app.torvavex;

import app.analytics.AnalyticsEvent;

public final class EditCapsuleEvents {


    public static final AnalyticsEvent editOriginCapsuleEvent =
            new AnalyticsEvent("edit_origin_capsule", null, null, null, 14, null);
    public static final AnalyticsEvent editDestinationCapsuleEvent =
            new AnalyticsEvent("edit_destination_capsule", null, null, null, 14, null);

    public static final AnalyticsEvent getEditDestinationCapsuleEvent() {
        return editDestinationCapsuleEvent;
    }

    public static final AnalyticsEvent getEditOriginCapsuleEvent() {
        return editOriginCapsuleEvent;
    }

}
