/*
 * Appends one activity name to an ActivityTracker's history when called, so the add can run inside
 * a Completable through fromCallable.
 */
package app.session.lifecycle;

import java.util.concurrent.Callable;

public final class ActivityAdder<V> implements Callable<Object> {
    public final ActivityTracker tracker;
    public final String activity;

    @Override
    public Object call() {
        return tracker.activityHistory.add(activity);
    }

    public ActivityAdder(ActivityTracker tracker, String activity) {
        this.tracker = tracker;
        this.activity = activity;
    }
}
