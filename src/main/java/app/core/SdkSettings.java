/*
 * Holds three persisted SDK settings: the store name and the default tracker token, each
 * defaulting to an empty string, and optional user attributes with no default.
 */
package app.core;

import app.utils.KeyValueStorage;
import app.utils.OptionalStorageProperty;
import app.utils.Preference;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SdkSettings {
    public final Preference storeName;
    public final Preference trackerToken;
    public OptionalStorageProperty<String> userAttributes;
    /**
     * References for the Preference fields only. Index 0 goes with storeName and index 1 with
     * trackerToken; userAttributes is an OptionalStorageProperty and has no entry here.
     */
    public static final KProperty[] PROPERTIES;

    public SdkSettings(final KeyValueStorage storage) {
        this.storeName = storage.storedString("store_name", "");
        this.trackerToken = storage.storedString("default_tracker_token", "");
        // 4 is the default-arguments mask for the omitted default value
        this.userAttributes = KeyValueStorage.storedOptional(storage, "user_attributes", String.class, null, 4);
    }

    static {
        PROPERTIES = new KProperty[]{Reflection
                .mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SdkSettings.class),
                        "storeName", "getStoreName()Ljava/lang/String;")),
                Reflection
                        .mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SdkSettings.class),
                                "trackerToken", "getTrackerToken()Ljava/lang/String;"))};
    }
}
