/*
 * Marks the app as no longer in the foreground, stores the current time as the manager's last
 * pause time, and pushes false into resumeIntervals.
 */
package app.session.lifecycle;

import app.core.CoreUtils;
import app.session.utils.Time;
import io.reactivex.rxjava3.functions.Action;

public final class SessionPauseFlagAction implements Action {
    public final SessionPauseFunction pauseFunction;

    @Override
    public final void run() {
        // Runs from doFinally in SessionPauseFunction, so it happens whether the duration update
        // succeeded or failed.
        ForegroundState.isSystemForeground = false;
        // Remember when the app left the foreground
        SessionManager manager = pauseFunction.manager;
        Time now = CoreUtils.currentTime();
        manager.lastPauseTimeDelegate.setValue(manager, SessionManager.delegatedProperties[1], now);
        pauseFunction.manager.resumeIntervals.accept(Boolean.FALSE);
    }

    public SessionPauseFlagAction(SessionPauseFunction pauseFunction) {
        this.pauseFunction = pauseFunction;
    }
}
