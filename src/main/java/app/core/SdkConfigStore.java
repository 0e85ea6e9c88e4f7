/*
 * Keeps the SDK config and its last update time in persistent key-value storage, read and written
 * through Preference objects using Kotlin property metadata. ConfigReceivedHandler writes both
 * values and uses the shared SdkStateRelays to announce the change.
 */
package app.core;

import ir.metrix.internal.SDKConfig;

import java.util.concurrent.TimeUnit;

import app.core.CoreUtils;
import app.sdk.network.AttributionRequester;
import app.sdk.utils.KeyValueStorage;
import app.sdk.utils.Preference;
import app.sdk.utils.Time;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SdkConfigStore {
    public final SdkStateRelays relays;
    public final AttributionRequester timeSource;
    public final Preference configStorage;
    public final Preference configLastUpdateStorage;

    public static final Defaults defaults = new Defaults();
    /**
     * Reads through the config Preference, whose default is the SDKConfig given in the
     * constructor.
     */
    public final SDKConfig getConfig2() {

        return (SDKConfig) this.configStorage.getValue(this, propertyDelegates[0]);
    }
    /**
     * Index 0 stands for the config property and index 1 for its update time;
     * ConfigReceivedHandler uses the same indices, so the order must not change.
     */
    public static final KProperty[] propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SdkConfigStore.class), "config", "getConfig()Lir/metrix/internal/SDKConfig;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SdkConfigStore.class), "configLastUpdateTime", "getConfigLastUpdateTime()Lir/metrix/utils/Time;"))};

    public SdkConfigStore(SdkStateRelays relays, AttributionRequester timeSource, KeyValueStorage storage) {


        this.relays = relays;
        this.timeSource = timeSource;
        this.configStorage = storage.preference("sdk_config", new SDKConfig(0, 0, 0, 0, 0, 0L, false, null, 0, 0, null, null, null, 0, 16383),SDKConfig.class);
        // A zero-millisecond time is the starting value before any config has been received.
        this.configLastUpdateStorage = storage.preference("config_last_update_time", new Time(0, TimeUnit.MILLISECONDS), Time.class);
    }

    /**
     * The getters read the static fields when called, not when defaults is created, so they return
     * the constants even though those fields are assigned later in class initialization.
     */
    public static final class Defaults {
        public final Time getThreeDays() {
            return threeDays;
        }

        public final Time getThirtyMinutes() {
            return thirtyMinutes;
        }

        public final Time getThreeDaysAlt() {
            return threeDaysAlt;
        }
    }
    public static final Time threeDays = new Time(3, TimeUnit.DAYS);
    public static final Time threeDaysAlt = CoreUtils.toSecondsDuration(3);
    public static final Time thirtyMinutes = new Time(30, TimeUnit.MINUTES);
}
