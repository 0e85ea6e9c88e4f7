/*
 * Writes a trace entry after an activity duration has been written to the session flow, with the
 * stored session id and number and the activity and duration of the newest flow entry.
 */
package app.session.lifecycle;

import app.log.Log2;
import io.reactivex.rxjava3.functions.Action;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class ActivityDurationLogger implements Action {
    public final SessionPauseFunction pauseFunction;

    @Override
    public final void run() {
        // Runs as doOnComplete in SessionPauseFunction, so it fires only after the update
        // succeeded.
        Log2.logger.trace("Session", "Activity duration was updated in the sessionFlow",
                TuplesKt.to("Session Id", pauseFunction.manager.sessionStorage.getSessionId()),
                TuplesKt.to("Session Number", pauseFunction.manager.sessionStorage.getSessionNumber()),
                TuplesKt.to("Activity", CollectionsKt.last(pauseFunction.manager.title).activity),
                TuplesKt.to("Duration", CollectionsKt.last(pauseFunction.manager.title).duration));
    }

    public ActivityDurationLogger(SessionPauseFunction pauseFunction) {
        this.pauseFunction = pauseFunction;
    }
}
