/*
 * Turns an activity pause into a Completable. It waits for the manager to be ready, updates that
 * activity's pause timestamp, logs the outcome and then sets the pause flags.
 */
package app.session.lifecycle;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class SessionPauseFunction<T, R> implements Function<String, Completable> {
    public final SessionManager manager;

    @Override
    public Completable apply(String activity) {
        Completable ready = manager.readyState.whenReady();
        SessionManager sessionManager = manager;
        // doOnError sits before onErrorComplete so the failure is logged before it is swallowed,
        // and the returned Completable never signals an error downstream.
        return ready.andThen(sessionManager.updateActivityPauseTimestamp(activity))
                .doOnComplete(new ActivityDurationLogger(this))
                .doOnError(new ActivityDurationErrorLogger<>(this))
                .doFinally(new SessionPauseFlagAction(this))
                .onErrorComplete();
    }

    public SessionPauseFunction(SessionManager manager) {
        this.manager = manager;
    }
}
