/*
 * Handles a failed attribution request by logging the error with the current retry count, then
 * asking the manager to schedule the next attempt with its growing delay.
 */
package app.core;

import app.log.Log2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttributionErrorAction extends Lambda implements Function1 {
    public final AttributionManager attributionManager;

    public AttributionErrorAction(AttributionManager attributionManager2) {
        super(1);
        this.attributionManager = attributionManager2;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Log2.logger.debugWithError("Attribution", "Failed to retrieve attribution info. Scheduling a retry", error,
                TuplesKt.to("Retry count", Integer.valueOf(this.attributionManager.retryCount)));
        // The count logged above is read before scheduleRetry increments it, so the first failure
        // logs 0 and leads to a 10-second wait.
        this.attributionManager.scheduleRetry();
        return Unit.INSTANCE;
    }
}
