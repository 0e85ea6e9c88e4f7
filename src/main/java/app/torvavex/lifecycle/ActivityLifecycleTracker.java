/*
 * Reports whether the app is in the foreground by counting resumed activities. As application
 * lifecycle callbacks, it raises the count on each resume and lowers it on each pause, pushing
 * FOREGROUND or BACKGROUND to the AppStateProvider. The other callbacks only check their arguments
 * for null.
 */
package app.torvavex.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.home.lifecycle.AppStateProvider;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives each state change; updates are sent on every qualifying callback, even when the
     * state has not changed.
     */
    public final AppStateProvider backgroundStatusDataStore;

    public final AppStateProvider getBackgroundStatusDataStore() {
        return this.backgroundStatusDataStore;
    }

    // Number of resumed activities; none resumed means the app is in background
    public int resumedActivityCount;

    public ActivityLifecycleTracker(AppStateProvider appStateProvider) {
        Intrinsics.checkNotNullParameter(appStateProvider, "backgroundStatusDataStore");
        this.backgroundStatusDataStore = appStateProvider;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        int previousCount = this.resumedActivityCount;
        this.resumedActivityCount = previousCount - 1;
        // Checked on the value before decrementing, so BACKGROUND is sent when the count reaches
        // zero or below. Android pauses the old activity before resuming the next, so switching
        // from A to B goes 1→0 (BACKGROUND) and then 0→1 (FOREGROUND).
        if (previousCount <= 1) {
            this.backgroundStatusDataStore.updateState(AppStateProvider.AppState.BACKGROUND);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        int resumedCount = this.resumedActivityCount + 1;
        this.resumedActivityCount = resumedCount;
        // True for any count of zero or more, so each resume sends FOREGROUND unless earlier
        // pauses drove the count below -1; for example, -2 becomes -1 and nothing is sent.
        if (resumedCount >= 0) {
            this.backgroundStatusDataStore.updateState(AppStateProvider.AppState.FOREGROUND);
        }
    }

    @Override      // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override      // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override      // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(outState, "p1");
    }

    @Override      // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override      // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

}
