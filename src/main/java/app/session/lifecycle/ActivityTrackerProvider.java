/*
 * Dagger factory that builds a new ActivityTracker on each get, while Holder lazily keeps one
 * shared factory instance.
 */
package app.session.lifecycle;

import dagger.internal.Factory;

public final class ActivityTrackerProvider implements Factory<ActivityTracker> {
    @Override
    public ActivityTracker get() {
        return new ActivityTracker();
    }

    public static final class Holder {
        public static final ActivityTrackerProvider INSTANCE = new ActivityTrackerProvider();
    }
}
