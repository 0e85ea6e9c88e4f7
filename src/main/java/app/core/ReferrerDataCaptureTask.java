/*
 * Stores captured referrer data once the config update has completed, marks the referrer as
 * captured and signals SDK readiness. The field named referrerManager holds the
 * ReferrerCapturedAction, whose own referrerManager and referrerDetails fields supply the manager
 * and the details.
 */
package app.core;

import ir.metrix.ReferrerData;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerDataCaptureTask extends Lambda implements Function0 {
    public final ReferrerCapturedAction referrerManager;

    public ReferrerDataCaptureTask(ReferrerCapturedAction referrerCapturedAction) {
        super(0);
        this.referrerManager = referrerCapturedAction;
    }

    @Override
    public Object invoke() {
        ReferrerManager referrerManager2 = this.referrerManager.referrerManager;
        // Both timestamps come from the referrer service in seconds and are converted with
        // timeConverter.serverTimeAfter. The first argument is true, where the stored default uses
        // false.
        referrerManager2.referrerData.setValue(referrerManager2, ReferrerManager.PROPERTIES[1], new ReferrerData(true, this.referrerManager.referrerManager.timeConverter
                                .serverTimeAfter(this.referrerManager.referrerDetails
                                        .getInstallBeginTimestampSeconds(), TimeUnit.SECONDS),
                this.referrerManager.referrerManager.timeConverter
                        .serverTimeAfter(this.referrerManager.referrerDetails
                                .getReferrerClickTimestampSeconds(), TimeUnit.SECONDS),
                this.referrerManager.referrerDetails.getInstallReferrer()));
        ReferrerManager referrerManager3 = this.referrerManager.referrerManager;
        // Once this flag is true, a later ReferrerCaptureFailedAction skips scheduling retries.
        referrerManager3.referrerCaptured.setValue(
                referrerManager3, ReferrerManager.PROPERTIES[0], Boolean.TRUE);
        this.referrerManager.referrerManager.sdkCore.notifyReady();
        return Unit.INSTANCE;
    }
}
