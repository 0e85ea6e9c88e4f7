/*
 * Schedules a one-off WorkManager job that runs SessionEndDetectorTask after the configured
 * session-end threshold, whatever Boolean arrives. Because the work is unique and uses REPLACE,
 * each call pushes detection back by the full threshold again.
 */
package app.session.lifecycle;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import io.reactivex.rxjava3.functions.Consumer;
import ir.metrix.session.SessionEndDetectorTask;

import java.util.concurrent.TimeUnit;

public final class SessionEndScheduler<T> implements Consumer<Boolean> {
    public final SessionManager manager;

    @Override
    public void accept(Boolean value) {
        SessionManager sessionManager = manager;
        // The tags let the work be found by a shared name or by session number, such as
        // "SessionNumber: 3". The delay is sessionEndThreshold converted to milliseconds.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SessionEndDetectorTask.class)
                .addTag("metrix_session_end_detector")
                .addTag("metrix")
                .addTag("SessionNumber: " + sessionManager.sessionStorage.getSessionNumber())
                .setInitialDelay(sessionManager.config.getConfig().sessionEndThreshold.toMillis(), TimeUnit.MILLISECONDS);
        // Replaces any pending detector so only the latest one runs
        WorkManager.getInstance(sessionManager.context)
                .beginUniqueWork("metrix_session_end_detector", ExistingWorkPolicy.REPLACE, builder.build()).enqueue();
    }

    public SessionEndScheduler(SessionManager manager) {
        this.manager = manager;
    }
}
