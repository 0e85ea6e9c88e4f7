/*
 * Dagger factory that builds SdkSettings from the injected storage provider. Each get call fetches
 * the storage and returns a new SdkSettings instance.
 */
package app.core;

import app.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkSettingsFactory implements Factory {
    public final Provider<KeyValueStorage> preferenceStoreProvider;

    public SdkSettingsFactory(Provider<KeyValueStorage> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        KeyValueStorage preferenceStore = this.preferenceStoreProvider.get();
        return new SdkSettings(preferenceStore);
    }
}
