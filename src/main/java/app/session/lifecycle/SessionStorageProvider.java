/*
 * Dagger factory for SessionStorage. Each get resolves the config and key-value storage providers
 * again and builds a new SessionStorage from them, so nothing is cached here.
 */
package app.session.lifecycle;

import app.core.ConfigWrapper;
import app.session.utils.KeyValueStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStorageProvider implements Factory<SessionStorage> {
    public final Provider<ConfigWrapper> storeProvider;
    public final Provider<KeyValueStorage> prefsProvider;

    public SessionStorageProvider(Provider<ConfigWrapper> storeProvider, Provider<KeyValueStorage> prefsProvider) {
        this.storeProvider = storeProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SessionStorage get() {
        // Whether the same ConfigWrapper and KeyValueStorage come back on each call depends on
        // these providers.
        ConfigWrapper store = storeProvider.get();
        KeyValueStorage prefs = prefsProvider.get();
        return new SessionStorage(store, prefs);
    }
}
