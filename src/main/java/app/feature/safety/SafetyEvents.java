/*
 * Defines the fixed analytics events for the safety screens, each built once when the class loads
 * from its event name plus the same remaining constructor arguments. Callers read them either as
 * static fields or through the getters on the single INSTANCE. Those getters return the same
 * static objects, so every read of one event yields one shared instance.
 */
package app.feature.safety;

import app.analytics.AnalyticsEvent;

public final class SafetyEvents {
    public static final AnalyticsEvent afterRideCallSecurity = new AnalyticsEvent("safety_after_ride_call_security", null, null, null, 14, null);
    public static final AnalyticsEvent afterRideSelect = new AnalyticsEvent("safety_after_ride_select", null, null, null, 14, null);
    /**
     * The constructor has no body, so creating INSTANCE between the event fields depends on no
     * field order.
     */
    public static final SafetyEvents INSTANCE = new SafetyEvents();
    public static final AnalyticsEvent dangerRight = new AnalyticsEvent("safety_danger_right", null, null, null, 14, null);
    public static final AnalyticsEvent selectRight = new AnalyticsEvent("safety_select_right", null, null, null, 14, null);
    public static final AnalyticsEvent shareRideRight = new AnalyticsEvent("safety_share_ride_right", null, null, null, 14, null);
    public static final AnalyticsEvent shakeOpen = new AnalyticsEvent("safety_shake_open", null, null, null, 14, null);
    public static final AnalyticsEvent shakeDanger = new AnalyticsEvent("safety_shake_danger", null, null, null, 14, null);
    public static final AnalyticsEvent shakeCancel = new AnalyticsEvent("safety_shake_cancel", null, null, null, 14, null);

    public final AnalyticsEvent getSafetyAfterRideCallSecurity() {
        return afterRideCallSecurity;
    }

    public final AnalyticsEvent getSafetyAfterRideSelect() {
        return afterRideSelect;
    }

    public final AnalyticsEvent getSafetyDangerRight() {
        return dangerRight;
    }

    public final AnalyticsEvent getSafetySelectRight() {
        return selectRight;
    }

    public final AnalyticsEvent getSafetyShareRideRight() {
        return shareRideRight;
    }

    /**
     * Getter names keep the snake-case event names while the fields use camel case; each still
     * returns its matching field.
     */
    public final AnalyticsEvent getSafety_shake_cancel() {
        return shakeCancel;
    }

    public final AnalyticsEvent getSafety_shake_danger() {
        return shakeDanger;
    }

    public final AnalyticsEvent getSafety_shake_open() {
        return shakeOpen;
    }
}
