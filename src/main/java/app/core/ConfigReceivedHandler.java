/*
 * Handles a newly fetched SDK config: it persists the config, records when it arrived, and then
 * raises the config-updated flag in SdkStateRelays.
 */
package app.core;

import ir.metrix.internal.SDKConfig;

import app.core.CoreUtils;
import app.sdk.utils.Preference;
import app.sdk.utils.Time;
import app.log.Log2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ConfigReceivedHandler extends Lambda implements Function1 {
    public final SdkConfigStore store;

    public ConfigReceivedHandler(SdkConfigStore store) {
        super(1);
        this.store = store;
    }

    public final void invoke(SDKConfig config) {
        Log2.INSTANCE.info("Config", "New SDK config retrieved", TuplesKt.to("Config", config));
        SDKConfig it = config;
        SdkConfigStore store = this.store;
        // A null config fails here, before anything is stored or signalled.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Preference configStorage = store.configStorage;
        KProperty[] properties = SdkConfigStore.propertyDelegates;
        // Index 0 of propertyDelegates is the config property and index 1 its last-update time;
        // Preference takes the owner and the property as a Kotlin delegate does.
        configStorage.setValue(store, properties[0], it);
        Time now = CoreUtils.nowMillis();
        store.configLastUpdateStorage.setValue(store, properties[1], now);
        // Signalling last means that code which waits on observeConfigUpdate and then reads
        // getConfig2 sees the new config.
        store.relays.notifyConfigUpdated();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SDKConfig) obj);
        return Unit.INSTANCE;
    }

}
