/*
 * Starts a new session. It empties the session flow, stores a new session id and the next session
 * number, clears the tracker's activity history and restarts screen-duration timing from the last
 * pause.
 */
package app.session.lifecycle;

import app.session.utils.Preference;
import app.session.utils.RandomGenerator;
import app.session.utils.Time;
import io.reactivex.rxjava3.functions.Action;
import kotlin.reflect.KProperty;

public final class SessionResetAction implements Action {
    public final SessionManager manager;

    @Override
    public final void run() {
        // Flush sessionFlow
        this.manager.title.clear();
        // Renew sessionId & increase sessionNumber
        SessionStorage sessionStorage = this.manager.sessionStorage;
        String newSessionId = RandomGenerator.INSTANCE.generate(16);
        Preference sessionIdPref = sessionStorage.sessionIdPref;
        KProperty[] delegatedProperties = SessionStorage.delegatedProperties;
        sessionIdPref.setValue(sessionStorage, delegatedProperties[0], newSessionId);
        // The number is read before it is written back, so 4 becomes 5. The id and number use
        // delegatedProperties slots 0 and 1, matching the getters in SessionStorage.
        int newSessionNumber = sessionStorage.getSessionNumber() + 1;
        sessionStorage.sessionNumberPref.setValue(sessionStorage, delegatedProperties[1], Integer.valueOf(newSessionNumber));
        // Flush activity history for tracker
        this.manager.activityTracker.activityHistory.clear();
        // Reset screen duration
        SessionManager manager = this.manager;
        ScreenDuration screenDuration = manager.screenDuration;
        // manager.timeCap derives the new start time from the stored last pause time, which
        // SessionPauseFlagAction records on each pause.
        Time startTime = manager.timeCap.toNewStartTime(
                (Time) manager.lastPauseTimeDelegate.getValue(manager, SessionManager.delegatedProperties[1]));
        screenDuration.startTimeDelegate.setValue(screenDuration, ScreenDuration.delegatedProperties[0], startTime);
    }

    public SessionResetAction(SessionManager manager) {
        this.manager = manager;
    }
}
