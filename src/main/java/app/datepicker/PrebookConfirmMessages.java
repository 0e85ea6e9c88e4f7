/*
 * Holds one shared analytics event named prebook_confirm, built once when the class loads; the
 * getter returns that same object on every call.
 */
package app.datepicker;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsEvent;

public final class PrebookConfirmMessages {
    public static final AnalyticsEvent prebookConfirm = new AnalyticsEvent("prebook_confirm", null, null, null, 14, null);

    public static final PrebookConfirmMessages INSTANCE = new PrebookConfirmMessages();

    @NotNull
    public final AnalyticsEvent getPrebookConfirm() {
        return prebookConfirm;
    }
}
