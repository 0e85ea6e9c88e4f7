/*
 * Decides whether the urgent-ride tooltip should appear, using two persisted preferences: a show
 * flag and a shown counter. Each accessor passes its entry from the properties array to the
 * matching preference delegate. Clicking urgent turns the flag off.
 */
package app.favorite.di;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.locale.preference.BooleanPref;
import app.locale.preference.IntPref;
import app.locale.preference.PreferencesKt;

public final class UrgentRideTooltipPrefs {
    /**
     * Index 0 describes the counter and index 1 the flag. The getters and the setter rely on this
     * order, so reordering the array would pair a preference with the wrong property.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(UrgentRideTooltipPrefs.class, "urgentRideTooltipShownCounter", "getUrgentRideTooltipShownCounter()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UrgentRideTooltipPrefs.class, "shouldShowUrgentRideToolTip", "getShouldShowUrgentRideToolTip()Z", 0))};
    public final IntPref tooltipShownCounter;
    public final BooleanPref shouldShowTooltipPref;

    public UrgentRideTooltipPrefs() {
        this.tooltipShownCounter = PreferencesKt.intPref("urgent_ride_tooltip_counter", 0);
        this.shouldShowTooltipPref = PreferencesKt.booleanPref("should_show_urgent_ride_tooltip", true);
    }

    public final boolean shouldShowUrgentRideTooltip() {
        // Both conditions must hold: the flag is true and the counter is at most 2. Counter values
        // 0, 1 and 2 allow the tooltip, while 3 or more blocks it.
        return this.getShouldShowUrgentRideToolTip() && this.getUrgentRideTooltipShownCounter() <= 2;
    }

    /**
     * Clearing the flag makes shouldShowUrgentRideTooltip return false whatever the counter holds.
     */
    public final void urgentClicked() {
        this.setShouldShowUrgentRideToolTip(false);
    }

    public final boolean getShouldShowUrgentRideToolTip() {
        return this.shouldShowTooltipPref.getValue(this, properties[1]);
    }

    public final int getUrgentRideTooltipShownCounter() {
        return this.tooltipShownCounter.getValue(this, properties[0]);
    }

    public final void setShouldShowUrgentRideToolTip(boolean show) {
        this.shouldShowTooltipPref.setValue(this, properties[1], show);
    }

    // Does not advance the shown counter.
    public final void shownUrgentRide() {
    }
}
