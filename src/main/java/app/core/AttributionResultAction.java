/*
 * Handles an attribution reply from the server. A reply still marked NOT_ATTRIBUTED_YET schedules
 * another attempt and leaves storage untouched. Any other status stores the retrieved flag as true
 * and saves the data. Afterwards, if the feature flag is on and a listener is registered, an
 * AttributionChangedAction is posted to the main thread.
 */
package app.core;

import ir.metrix.AttributionData;

import app.log.Log2;
import app.session.lifecycle.FeatureFlags;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttributionResultAction extends Lambda implements Function1 {
    public final AttributionManager attributionManager;

    public AttributionResultAction(AttributionManager attributionManager2) {
        super(1);
        this.attributionManager = attributionManager2;
    }

    @Override
    public Object invoke(Object obj) {
        AttributionData attributionData = (AttributionData) obj;
        Log2.logger.debug("Attribution", "User attribution info retrieved", TuplesKt.to("Attribution Info", attributionData));
        AttributionManager attributionManager2 = this.attributionManager;
        // Throws if the reply is null, before its status is read.
        Intrinsics.checkExpressionValueIsNotNull(attributionData, "it");
        if (attributionData.getAttributionStatus()
                == AcNotificationDataStore.NOT_ATTRIBUTED_YET) {
            attributionManager2.scheduleRetry();
        } else {
            attributionManager2.attributionRetrieved.setValue(attributionManager2, AttributionManager.PROPERTIES[0], Boolean.TRUE);
            attributionManager2.attributionData.setValue(attributionManager2, AttributionManager.PROPERTIES[1], attributionData);
        }
        // This runs after both branches. After a not-yet-attributed reply the listener is still
        // called, and it receives whatever data was stored earlier.
        if (FeatureFlags.enabled) {
            AnnouncementViewModel announcementViewModel = this.attributionManager.attributionListener;
            if (announcementViewModel != null) {
                CoreUtils.scheduleOnMainThread(new AttributionChangedAction(announcementViewModel, this.attributionManager));
            }
        }
        return Unit.INSTANCE;
    }
}
