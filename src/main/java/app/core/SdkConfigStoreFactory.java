/*
 * Dagger factory that pulls the relays, the AttributionRequester and the key-value storage from
 * their providers on each get() and builds a new SdkConfigStore. Any sharing of a single store
 * comes from how the providers and this factory are scoped, not from this class.
 */
package app.core;

import app.sdk.network.AttributionRequester;
import app.sdk.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkConfigStoreFactory implements Factory {
    public final Provider<SdkStateRelays> relaysProvider;
    public final Provider<AttributionRequester> clockProvider;
    public final Provider<KeyValueStorage> storageProvider;

    public SdkConfigStoreFactory(Provider<SdkStateRelays> relays, Provider<AttributionRequester> clock, Provider<KeyValueStorage> storage) {

        this.relaysProvider = relays;
        this.clockProvider = clock;
        this.storageProvider = storage;
    }

    @Override
    public Object get() {
        SdkStateRelays relays = relaysProvider.get();
        AttributionRequester clock = clockProvider.get();
        KeyValueStorage storage = storageProvider.get();
        return new SdkConfigStore(relays, clock, storage);
    }


}
