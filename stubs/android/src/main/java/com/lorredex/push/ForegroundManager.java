// Stand-in for the Chabok push SDK's foreground tracker (not on Maven Central): follows the app's activities.
package com.lorredex.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.push.core.ForegroundChecker;

public class ForegroundManager implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ForegroundManager.class.getName();
    public boolean foreground;
    public boolean paused = true;
    public final List<AppListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable check;

    public void addListener(AppListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) handler.removeCallbacks(check);
        if (!wasBackground) return;
        Log.d(TAG, "app foreground");
        for (AppListener l : listeners) {
            try {
                l.onBecameForeground();
            } catch (Exception e) {
                Log.e(TAG, "AppListener threw exception!", e);
            }
        }
    }

    /** The app counts as in the background if no activity resumes within half a second. */
    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) handler.removeCallbacks(check);
        handler.postDelayed(check = new ForegroundChecker(this), 500);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}

    @Override public void onActivityStarted(Activity activity) {}

    @Override public void onActivityStopped(Activity activity) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {}
}
