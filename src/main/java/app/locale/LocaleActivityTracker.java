/*
 * Refreshes or recreates activities whose locale preference changed while they were not in front.
 * The locale value is recorded for each activity when it is created and dropped when it is
 * destroyed. On resume the recorded value is compared with the current preference, and on a
 * mismatch the activity either handles the change itself or gets its locale updated and is
 * recreated.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.locale.preference.LocalePref;
import app.util.LocaleKt;
import app.util.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocaleActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by Activity instance, with each entry removed in onActivityDestroyed.
     */
    public final Map<Activity, String> activityLocales = new LinkedHashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityLocales.put(activity, LocaleKt.localePref().getValue(null, localeProperties[1]));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityLocales.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String savedLocale = this.activityLocales.get(activity);
        LocalePref localePref = LocaleKt.localePref();
        // Activities with no recorded value, such as ones created before this tracker was
        // registered, are skipped.
        if (savedLocale != null && !Intrinsics.areEqual(localePref.getValue(null, localeProperties[0]), savedLocale)) {
            // The record is updated first, so a later resume of the same instance with an
            // unchanged preference does nothing.
            this.activityLocales.put(activity, localePref.getValue(null, localeProperties[0]));
            if (activity instanceof ThemeChangeListener) {
                ((ThemeChangeListener) activity).handleThemeChange();
            } else {
                LocaleUtils.updateLocale(activity, localePref.getValue(null, localeProperties[0]));
                activity.recreate();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Two delegate handles for the local currentLocale value: onActivityCreated reads with index 1
     * and onActivityResumed with index 0.
     */
    public static final KProperty[] localeProperties = {Reflection.mutableProperty0(new MutablePropertyReference0Impl(LocaleActivityTracker.class, "currentLocale", "<v#0>", 0)), Reflection.mutableProperty0(new MutablePropertyReference0Impl(LocaleActivityTracker.class, "currentLocale", "<v#1>", 0))};
}
