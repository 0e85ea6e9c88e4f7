/*
 * When events are enabled in the current config, enqueues a one-time background job that runs the
 * events poster task. The job is registered as unique work under a fixed name.
 */
package app.events;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import ir.metrix.messaging.EventsPosterTask;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventsPosterScheduler extends Lambda implements Function0 {
    public final ForwardDispatchInfo manager;

    public EventsPosterScheduler(ForwardDispatchInfo dispatcher) {
        super(0);
        this.manager = dispatcher;
    }

    @Override
    public Object invoke() {
        // With events disabled nothing is scheduled, and a job queued earlier is left untouched.
        if (this.manager.configStore.getConfig().eventsEnabled) {
            ForwardDispatchInfo dispatcher = this.manager;
            // A failed run retries with exponential backoff, starting at 10 seconds.
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(EventsPosterTask.class).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS).addTag("metrix_events_sender_task").addTag("metrix");
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder).build();
            // REPLACE cancels any pending or running job with the same unique name and enqueues
            // this one, so repeated calls restart the job instead of stacking jobs.
            WorkManager.getInstance(dispatcher.context).beginUniqueWork("metrix_events_sender_task", ExistingWorkPolicy.REPLACE, workRequest).enqueue();
        }
        return Unit.INSTANCE;
    }
}
