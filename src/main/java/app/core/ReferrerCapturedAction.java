/*
 * Handles a referrer read successfully from the install referrer service. It logs the referrer
 * string, then waits for the SDK config update to complete before ReferrerDataCaptureTask stores
 * the data. Meanwhile it passes the referrer string straight to the deeplink handler.
 */
package app.core;

import android.util.Log;

import app.log.Log2;

import com.android.installreferrer.api.ReferrerDetails;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferrerCapturedAction extends Lambda implements Function0 {
    public final ReferrerDetails referrerDetails;
    public final ReferrerManager referrerManager;

    @Override
    public Object invoke() {
        Log2.logger.info("Referrer", "Referrer data captured successfully",
                TuplesKt.to("referrer", this.referrerDetails.getInstallReferrer()));
        Log.i("Metrix", "Referrer data captured successfully, " +
                "referrer: " + this.referrerDetails.getInstallReferrer());
        // The store-and-mark-ready step runs only after this completable finishes, while the
        // deeplink handling below runs at once without waiting.
        CoreUtils.subscribeCompletableWithLogging(this.referrerManager.sdkCore
                .observeConfigUpdate(), new String[0], new ReferrerDataCaptureTask(this));
        DeeplinkHandler deeplinkHandler = this.referrerManager.referrerStore;
        String installReferrer = this.referrerDetails.getInstallReferrer();
        // Throws if the service returned a null referrer string, before it reaches handleDeeplink.
        Intrinsics.checkExpressionValueIsNotNull(installReferrer, "referrerDetails.installReferrer");
        deeplinkHandler.handleDeeplink(installReferrer);
        return Unit.INSTANCE;
    }

    public ReferrerCapturedAction(ReferrerManager referrerManager2, ReferrerDetails referrerDetails2) {
        super(0);
        this.referrerManager = referrerManager2;
        this.referrerDetails = referrerDetails2;
    }
}
