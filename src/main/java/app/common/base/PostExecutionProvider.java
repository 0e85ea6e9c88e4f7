/*
 * Supplies the scheduler on which use case results are observed.
 */
package app.common.base;

import io.reactivex.Scheduler;

public interface PostExecutionProvider {
    Scheduler getScheduler();
}
