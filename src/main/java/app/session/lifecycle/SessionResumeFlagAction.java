/*
 * Marks the app as in the foreground and pushes true into resumeIntervals, running from doFinally
 * so it also follows a failed resume update.
 */
package app.session.lifecycle;

import io.reactivex.rxjava3.functions.Action;

public final class SessionResumeFlagAction implements Action {
    public final SessionResumeFunction resumeFunction;

    @Override
    public final void run() {
        ForegroundState.isSystemForeground = true;
        resumeFunction.manager.resumeIntervals.accept(Boolean.TRUE);
    }

    public SessionResumeFlagAction(SessionResumeFunction resumeFunction) {
        this.resumeFunction = resumeFunction;
    }
}
