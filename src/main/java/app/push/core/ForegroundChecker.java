/*
 * Reports the switch to background once the app is both marked foreground and paused, then clears
 * the foreground flag and tells every registered listener. It reads and writes the state held by
 * the ForegroundManager it was built with.
 */
package app.push.core;

import android.util.Log;

import com.lorredex.push.AppListener;
import com.lorredex.push.ForegroundManager;

public final class ForegroundChecker implements Runnable {
    public ForegroundManager manager;

    public ForegroundChecker(ForegroundManager _manager) {
        this.manager = _manager;
    }

    @Override
    public void run() {
        // Both flags must hold, so a resume that clears paused before this runs keeps the app in
        // foreground.
        if (manager.foreground && manager.paused) {
            manager.foreground = false;
            Log.d(ForegroundManager.TAG, "app background");

            // notify listeners
            for (AppListener l : manager.listeners) {
                // Each listener is guarded on its own, so one that throws is logged and the rest
                // are still notified.
                try {
                    l.onBecameBackground();
                } catch (Exception e) {
                    Log.e(ForegroundManager.TAG, "AppListener threw exception!", e);
                }
            }
        } else {
            Log.d(ForegroundManager.TAG, "still foreground");
        }
    }
}
