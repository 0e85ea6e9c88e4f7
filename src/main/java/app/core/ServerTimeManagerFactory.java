/*
 * Dagger factory that takes the KeyValueStorage from its provider on each get() and builds a new
 * ServerTimeManager around it.
 */
package app.core;

import app.sdk.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerTimeManagerFactory implements Factory {
    public final Provider<KeyValueStorage> contextProvider;

    public ServerTimeManagerFactory(Provider<KeyValueStorage> context) {

        this.contextProvider = context;
    }

    @Override
    public Object get() {
        KeyValueStorage context = contextProvider.get();
        return new ServerTimeManager(context);
    }

}
