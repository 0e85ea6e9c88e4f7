/*
 * Fetches the user's attribution from the server and keeps it in persistent storage, retrying
 * until the server reports a result. requestAttribution sends the request for the app id and user
 * id and moves the reply to the computation scheduler. It routes failures to
 * AttributionErrorAction and replies to AttributionResultAction. Both paths may call
 * scheduleRetry, which bumps the shared retryCount and later runs AttributionRetryAction, and that
 * action calls requestAttribution again. The retrieved flag and the data are read and written
 * through the two Preference fields, keyed by the entries in PROPERTIES.
 */
package app.core;

import ir.metrix.AttributionData;

import app.buffer.RxSubscriber;
import app.core.AppSchedulers;
import app.core.SdkStateRelays;
import app.events.EventTracker;
import app.log.Log2;
import app.network.AttributionRequester;
import app.session.lifecycle.ActivityTracker;
import app.utils.DeviceInfoProvider;
import app.utils.KeyValueStorage;
import app.utils.Preference;
import app.util.Time;

import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AttributionManager {
    public final EventTracker tokenStore;
    public final DeviceInfoProvider deviceInfo;
    public final ActivityTracker attributionTracker;
    public final Preference attributionData;
    /**
     * Shared by every attempt. It is incremented only in scheduleRetry and read for logging and as
     * the delay exponent.
     */
    public int retryCount;
    /**
     * Optional; when it is null, result handling skips the main-thread notification.
     */
    public AnnouncementViewModel attributionListener;

    /**
     * Property references passed to Preference getValue and setValue. Index 0 goes with
     * attributionRetrieved and index 1 with attributionData, and the action classes index into
     * this array directly, so the order must stay fixed.
     */
    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1
            (new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AttributionManager.class),
                    "attributionRetrieved", "getAttributionRetrieved()Z")),
            Reflection.mutableProperty1
                    (new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AttributionManager.class),
                            "attributionData", "getAttributionData()Lir/metrix/AttributionData;"))};
    public final SdkStateRelays sdkCore;
    public final AttributionRequester networkCourier;
    public final Preference attributionRetrieved;

    public AttributionManager(final SdkStateRelays sdkCore, AttributionRequester networkCourier,
                              final EventTracker tokenStore,
                              final DeviceInfoProvider deviceInfo,
                              final ActivityTracker activityTracker,
                              final KeyValueStorage storage) {
        this.sdkCore = sdkCore;
        this.networkCourier = networkCourier;
        this.tokenStore = tokenStore;
        this.deviceInfo = deviceInfo;
        this.attributionTracker = activityTracker;
        // Both values persist across launches. Before any stored reply, the flag is false and the
        // data is an all-default AttributionData.
        this.attributionRetrieved = storage.storedBoolean("attribution_captured", false);
        // 63 is the default-arguments mask: all six arguments take their defaults
        this.attributionData = storage.storedObject("attribution_data", new AttributionData(null, null, null, null, null, null, 63, null), AttributionData.class);
    }

    /**
     * Static so that the retry and result actions can re-enter it with nothing but the manager.
     */
    public static final void requestAttribution(final AttributionManager attributionManager) {
        Log2.logger.debug("Attribution", "Requesting for attribution info",
                TuplesKt.to("Retry count", Integer.valueOf(attributionManager.retryCount)));
        AttributionRequester networkCourier2 = attributionManager.networkCourier;
        j.b.d1.b.r0<AttributionData> attribution = networkCourier2.apiService().getAttribution(networkCourier2.appInfo.appId(), networkCourier2.userIdProvider.userId());
        AppSchedulers schedulers = AppSchedulers.instance;
        j.b.d1.b.r0<AttributionData> observedAttribution = attribution.observeOn(AppSchedulers.computationScheduler);
        Intrinsics.checkExpressionValueIsNotNull(observedAttribution, "networkCourier.getAttrib\u2026  .observeOn(cpuThread())");
        RxSubscriber.subscribe(observedAttribution, new AttributionErrorAction(attributionManager),
                new AttributionResultAction(attributionManager));
    }

    // Waits 10^n seconds before the n-th retry
    public final void scheduleRetry() {
        // Incrementing before computing the delay makes the first retry wait 10 s, the second 100
        // s and the third 1000 s.
        this.retryCount++;
        CoreUtils.scheduleWithDelay(new Time((long) Math.pow(10.0d, this.retryCount), TimeUnit.SECONDS), new AttributionRetryAction(this));
    }

    public final AttributionData getAttributionData2() {
        return (AttributionData) this.attributionData
                .getValue(this, PROPERTIES[1]);
    }
}
