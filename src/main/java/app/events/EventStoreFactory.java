/*
 * Dependency-injection factory that creates a new EventStore from a JSON wrapper, a config store
 * and a context on each get call. The EventStore constructor subscribes its persister, so each
 * call starts another persisting pipeline on the same preferences file.
 */
package app.events;

import android.content.Context;

import app.core.MoshiWrapper;
import app.core.SdkConfigStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventStoreFactory implements Factory<EventStore> {
    public final Provider<MoshiWrapper> clockProvider;
    public final Provider<SdkConfigStore> configProvider;
    public final Provider<Context> contextProvider;

    public EventStoreFactory(Provider<MoshiWrapper> clockProvider, Provider<SdkConfigStore> configProvider, Provider<Context> contextProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public EventStore get() {
        return new EventStore(this.clockProvider.get(), this.configProvider.get(), this.contextProvider.get());
    }
}
