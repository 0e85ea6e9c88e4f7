/*
 * Writes an info entry after the session flow was updated on activity resume, with the session id
 * and number and the newest flow entry.
 */
package app.session.lifecycle;

import app.log.Log2;
import io.reactivex.rxjava3.functions.Action;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class SessionResumeLogger implements Action {
    public final SessionResumeFunction resumeFunction;

    @Override
    public final void run() {
        // Runs as doOnComplete, so it never logs after a failed update. It logs the whole last
        // entry rather than its separate fields.
        Log2.logger.info("Session", "SessionFlow was updated due to activity resume",
                TuplesKt.to("Session Id", resumeFunction.manager.sessionStorage.getSessionId()),
                TuplesKt.to("Session Number", resumeFunction.manager.sessionStorage.getSessionNumber()),
                TuplesKt.to("Last Activity", CollectionsKt.last(resumeFunction.manager.title)));
    }

    public SessionResumeLogger(SessionResumeFunction resumeFunction) {
        this.resumeFunction = resumeFunction;
    }
}
