/*
 * Starts the next referrer attempt once the retry delay has passed. It raises the manager's
 * retryCount and calls requestReferrer, so the next failure check sees a count one higher.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerRetryAction extends Lambda implements Function0 {
    public final ReferrerCaptureFailedAction parentAction;

    public ReferrerRetryAction(ReferrerCaptureFailedAction referrerCaptureFailedAction) {
        super(0);
        this.parentAction = referrerCaptureFailedAction;
    }

    @Override
    public Object invoke() {
        ReferrerManager referrerManager = this.parentAction.referrerManager;
        referrerManager.retryCount++;
        referrerManager.requestReferrer();
        return Unit.INSTANCE;
    }
}
