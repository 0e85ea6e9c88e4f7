/*
 * Turns an activity resume into a Completable. It waits until the manager is ready, updates the
 * session flow for that activity, logs the result and sets the resume flags.
 */
package app.session.lifecycle;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class SessionResumeFunction<T, R> implements Function<String, Completable> {
    public final SessionManager manager;

    @Override
    public Completable apply(String activity) {
        Completable ready = manager.readyState.whenReady();
        SessionManager sessionManager = manager;
        // Also resume the sessionFlow
        Completable flowUpdate = Completable.fromCallable(new ActivityResumeTimestampUpdater<>(sessionManager, activity));
        // onErrorComplete comes after the error logger, so a failure is recorded but the returned
        // Completable still completes.
        return ready.andThen(flowUpdate)
                .doOnComplete(new SessionResumeLogger(this))
                .doOnError(new SessionResumeErrorLogger<>(this))
                .doFinally(new SessionResumeFlagAction(this))
                .onErrorComplete();
    }

    public SessionResumeFunction(SessionManager manager) {
        this.manager = manager;
    }
}
