/*
 * Handles devices whose Play Store app lacks the referrer API. It marks the referrer as captured,
 * so no retries are scheduled, and signals readiness, leaving the stored referrer data at its
 * default.
 */
package app.core;

import app.log.Log2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerUnavailableAction extends Lambda implements Function0 {
    public final ReferrerManager referrerManager;

    public ReferrerUnavailableAction(ReferrerManager referrerManager2) {
        super(0);
        this.referrerManager = referrerManager2;
    }

    @Override
    public Object invoke() {
        Log2.logger.debug("Referrer", "Referrer API not available on the device Play Store app.");
        ReferrerManager referrerManager2 = this.referrerManager;
        referrerManager2.referrerCaptured.setValue(referrerManager2, ReferrerManager.PROPERTIES[0], Boolean.TRUE);
        this.referrerManager.sdkCore.notifyReady();
        return Unit.INSTANCE;
    }
}
