/*
 * Holds three carpool analytics events as shared constants. They are created once in the static
 * initializer and read through static getters, so every caller reports the same instance.
 */
package app.carpool;

import app.analytics.AnalyticsEvent;

public final class CarpoolAnalytics {
    public static final AnalyticsEvent carpoolDatePickerSelectEvent;
    public static final AnalyticsEvent carpoolDateNumberOfPassengerChangeEvent;
    public static final AnalyticsEvent carpoolConfirmEvent;

    public static final AnalyticsEvent getCarpoolConfirmEvent() {
        return carpoolConfirmEvent;
    }

    public static final AnalyticsEvent getCarpoolDateNumberOfPassengerChangeEvent() {
        return carpoolDateNumberOfPassengerChangeEvent;
    }

    public static final AnalyticsEvent getCarpoolDatePickerSelectEvent() {
        return carpoolDatePickerSelectEvent;
    }

    static {
        // All three events pass only a name and identical trailing arguments, so the name is the
        // only thing that tells them apart.
        carpoolDatePickerSelectEvent = new AnalyticsEvent("Ecoline_datepicker", null, null, null, 14, null);
        carpoolDateNumberOfPassengerChangeEvent = new AnalyticsEvent("Ecoline_NumberofPassengers", null, null, null, 14, null);
        carpoolConfirmEvent = new AnalyticsEvent("Ecoline_confirm", null, null, null, 14, null);
    }
}
