/*
 * Merges user attributes into the SDK settings when they pass the tracker's limit check. Otherwise
 * it logs a warning to both the app logger and the platform log and leaves the stored attributes
 * unchanged.
 */
package app.events;

import android.util.Log;

import app.core.SdkSettings;
import app.log.Log2;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAttributeAction extends Lambda implements Function0 {
    public final EventTracker tracker;
    public final Map attributes;

    public UserAttributeAction(EventTracker tracker, Map attributes) {
        super(0);
        this.tracker = tracker;
        this.attributes = attributes;
    }

    public final void applyAttributes() {
        EventTracker eventTracker = this.tracker;
        Map map = this.attributes;
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        if (EventTracker.isWithinLimits(eventTracker, map)) {
            SdkSettings sdkSettings = this.tracker.scheduler;
            Map map2 = this.attributes;
            if (map2 == null) {
                map2 = MapsKt.emptyMap();
            }
            // putAll overwrites matching keys and keeps all others, so nothing is ever removed
            // here. For example, {a:1} merged with {a:2, b:3} becomes {a:2, b:3}.
            sdkSettings.userAttributes.putAll(map2);
            return;
        }
        Log2.INSTANCE.warnPlain("Event", "User attributes exceed the limits. They will be ignored.");
        Log.w("Metrix", "User attributes exceed the Metrix limits. They will be ignored.");
    }

    @Override
    public Object invoke() {
        applyAttributes();
        return Unit.INSTANCE;
    }
}
