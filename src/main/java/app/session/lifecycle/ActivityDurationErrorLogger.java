/*
 * Logs a failed update of an activity's duration in the session flow as an error. It tags the
 * entry with the current session id and number, plus any key–value pairs that a SessionException
 * carries.
 */
package app.session.lifecycle;

import app.log.Log2;
import app.log.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import ir.metrix.session.SessionException;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityDurationErrorLogger<T> implements Consumer<Throwable> {
    public final SessionPauseFunction pauseFunction;

    @Override
    public void accept(Throwable error) {
        Logger log = Log2.logger;
        String message = "Error trying to update activity duration in sessionFlow: " + error.getMessage();
        List<Pair> sessionPairs = new ArrayList<>(3);
        sessionPairs.add(TuplesKt.to("Session Id", pauseFunction.manager.sessionStorage.getSessionId()));
        sessionPairs.add(TuplesKt.to("Session Number", pauseFunction.manager.sessionStorage.getSessionNumber()));
        // Only a SessionException adds extra pairs. Any other Throwable, or a SessionException
        // whose pairs are null, adds none, so one carrying two pairs yields four pairs in total.
        SessionException sessionException = error instanceof SessionException ? (SessionException) error : null;
        Pair[] extraPairs;
        if (sessionException == null || (extraPairs = sessionException.pairs) == null) {
            extraPairs = new Pair[0];
        }
        sessionPairs.addAll(Arrays.asList(extraPairs));
        log.errorMessage("Session", message, sessionPairs.toArray(new Pair[sessionPairs.size()]));
    }

    public ActivityDurationErrorLogger(SessionPauseFunction pauseFunction) {
        this.pauseFunction = pauseFunction;
    }
}
