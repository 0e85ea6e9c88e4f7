/*
 * Supplies the scheduler on which use case work is subscribed.
 */
package app.common.base;

import io.reactivex.Scheduler;

public interface UseCaseExecutorProvider {
    Scheduler getScheduler();
}
