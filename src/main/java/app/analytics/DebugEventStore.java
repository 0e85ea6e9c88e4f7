/*
 * Keeps analytics events in an in-memory list and exposes a debug-mode flag that is stored in a
 * boolean preference named "AnalyticsDebugMode", which defaults to false. The EventStore overrides
 * pass straight through to the getter and setter. Those accessors hand the preference delegate
 * this instance together with the first entry of the static property-reference array.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics.AnalyticsEvent;
import analytics.store.EventStore;
import app.locale.preference.BooleanPref;
import app.locale.preference.PreferencesKt;

public final class DebugEventStore implements EventStore {
    /**
     * Nothing in this class removes entries, and getEvents returns this same list rather than a
     * copy, so callers see later additions.
     */
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final BooleanPref debugModePref =
            PreferencesKt.booleanPref("AnalyticsDebugMode", false);

    // Reads the flag straight from the preference on every call.
    public final boolean getIsDebugModeEnabled() {
        // No caching happens here, so a value written by setIsDebugModeEnabled is visible on the
        // next read.
        return debugModePref.getValue(this, debugModeProperties[0]);
    }

    public final void setIsDebugModeEnabled(boolean isDebugModeEnabled) {
        debugModePref.setValue(this, debugModeProperties[0], isDebugModeEnabled);
    }

    @Override public void add(AnalyticsEvent event) {
        events.add(event);
    }

    @Override public List<AnalyticsEvent> getEvents() {
        return events;
    }

    @Override public boolean isDebugModeEnabled() {
        return getIsDebugModeEnabled();
    }

    @Override public void toggleDebugModeEnabled(boolean isEnabled) {
        setIsDebugModeEnabled(isEnabled);
    }

    /**
     * This is a single-element array, and both accessors index slot 0, so that entry must stay
     * first.
     */
    public static final KProperty[] debugModeProperties = {
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(DebugEventStore.class, "_isDebugModeEnabled",
                                                      "get_isDebugModeEnabled()Z",
                                                      0)) };
}
