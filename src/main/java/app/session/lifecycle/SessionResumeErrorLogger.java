/*
 * Logs a failed session-flow update on activity resume as an error with the throwable attached. It
 * adds the session id and number and any pairs carried by a SessionException.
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

public final class SessionResumeErrorLogger<T> implements Consumer<Throwable> {
    public final SessionResumeFunction resumeFunction;

    @Override
    public void accept(Throwable error) {
        Logger log = Log2.logger;
        List<Pair> sessionPairs = new ArrayList<>(3);
        sessionPairs.add(TuplesKt.to("Session Id", resumeFunction.manager.sessionStorage.getSessionId()));
        sessionPairs.add(TuplesKt.to("Session Number", resumeFunction.manager.sessionStorage.getSessionNumber()));
        // Any other Throwable, or a SessionException with null pairs, adds no extra pairs, so a
        // SessionException with three pairs gives five in total.
        SessionException sessionException = error instanceof SessionException ? (SessionException) error : null;
        Pair[] extraPairs;
        if (sessionException == null || (extraPairs = sessionException.pairs) == null) {
            extraPairs = new Pair[0];
        }
        sessionPairs.addAll(Arrays.asList(extraPairs));
        // Unlike the pause-side error logger, this passes the throwable itself rather than only
        // its message.
        log.errorWithThrowable("Session", "Error trying to update session flow on activity resume", error,
                sessionPairs.toArray(new Pair[sessionPairs.size()]));
    }

    public SessionResumeErrorLogger(SessionResumeFunction resumeFunction) {
        this.resumeFunction = resumeFunction;
    }
}
