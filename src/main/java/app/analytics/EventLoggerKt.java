/*
 * Routes events to the AnalyticsManager singleton after a non-null check: action events go to log,
 * screen events go to logScreen, and exceptions go to report. Which log overload runs is decided
 * by the argument's static type.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoggerKt {
    public static final void log(AnalyticsEvent $this$log) {
        Intrinsics.checkNotNullParameter($this$log, "$this$log");
        AnalyticsManager.INSTANCE.log($this$log);
    }

    public static final void report(AnalyticsException $this$report) {
        Intrinsics.checkNotNullParameter($this$report, "$this$report");
        AnalyticsManager.INSTANCE.report($this$report);
    }

    public static final void log(AnalyticsScreenEvent $this$log) {
        Intrinsics.checkNotNullParameter($this$log, "$this$log");
        AnalyticsManager.INSTANCE.logScreen($this$log);
    }
}
