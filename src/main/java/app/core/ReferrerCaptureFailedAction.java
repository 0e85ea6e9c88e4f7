/*
 * Runs after a referrer capture attempt fails. Unless the referrer is already marked captured, it
 * schedules ReferrerRetryAction to run after RETRY_DELAY.
 */
package app.core;

import app.log.Log2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerCaptureFailedAction extends Lambda implements Function0 {
    public final ReferrerManager referrerManager;

    public ReferrerCaptureFailedAction(ReferrerManager referrerManager2) {
        super(0);
        this.referrerManager = referrerManager2;
    }

    @Override
    public Object invoke() {
        Log2.logger.warnPlain("Referrer", "Capturing referrer data failed. Scheduling a retry.");
        ReferrerManager referrerManager2 = this.referrerManager;
        // retryCount is raised by ReferrerRetryAction, so the limit of 2 allows the first try plus
        // at most two retries: counts 0 and 1 pass, and 2 stops.
        if (!((Boolean) referrerManager2.referrerCaptured.getValue(referrerManager2, ReferrerManager.PROPERTIES[0])).booleanValue()
                && this.referrerManager.retryCount < 2) {
            CoreUtils.scheduleWithDelay(ReferrerManager.RETRY_DELAY, new ReferrerRetryAction(this));
        }
        return Unit.INSTANCE;
    }
}
