/*
 * Runs the next attribution attempt once the scheduled retry delay elapses. The retry count was
 * already raised in scheduleRetry, so this action leaves it alone.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttributionRetryAction extends Lambda implements Function0 {
    public final AttributionManager attributionManager;

    public AttributionRetryAction(AttributionManager attributionManager2) {
        super(0);
        this.attributionManager = attributionManager2;
    }

    @Override
    public Object invoke() {
        AttributionManager.requestAttribution(this.attributionManager);
        return Unit.INSTANCE;
    }
}
