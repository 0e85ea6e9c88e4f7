/*
 * Dependency-injection factory that builds a new ForwardDispatchInfo from nine providers on every
 * get call. Field names do not match the types they carry: idProvider supplies a ServerTimeManager
 * and clockProvider a MoshiWrapper. Wire by type, not by name.
 */
package app.events;

import android.content.Context;

import app.attribution.AttributionRequester;
import app.core.UserIdManager;
import app.core.MoshiWrapper;
import app.core.SdkConfigStore;
import app.core.SdkStateRelays;
import app.core.ServerTimeManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventManagerFactory implements Factory<ForwardDispatchInfo> {
    public final Provider<AttributionRequester> dispatcherProvider;
    public final Provider<ServerTimeManager> idProvider;
    public final Provider<MoshiWrapper> clockProvider;
    public final Provider<UserIdManager> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SdkConfigStore> reporterProvider;
    public final Provider<StampCreator> sendProvider;
    public final Provider<SdkStateRelays> settingsProvider;
    public final Provider<EventStore> storeProvider;

    /**
     * Parameter order differs from field declaration order. Callers must follow this parameter
     * list.
     */
    public EventManagerFactory(Provider<EventStore> storeProvider, Provider<StampCreator> sendProvider, Provider<SdkConfigStore> reporterProvider, Provider<AttributionRequester> dispatcherProvider, Provider<UserIdManager> configProvider, Provider<ServerTimeManager> idProvider, Provider<SdkStateRelays> settingsProvider, Provider<Context> contextProvider, Provider<MoshiWrapper> clockProvider) {
        this.storeProvider = storeProvider;
        this.sendProvider = sendProvider;
        this.reporterProvider = reporterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.idProvider = idProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ForwardDispatchInfo get() {
        // Arguments follow ForwardDispatchInfo's constructor order: store, stamp creator, config
        // store, attribution requester, user id manager, server time, state relays, context, JSON
        // wrapper. Nothing is cached here; each get asks every provider again.
        return new ForwardDispatchInfo(this.storeProvider.get(), this.sendProvider.get(), this.reporterProvider.get(), this.dispatcherProvider.get(), this.configProvider.get(), this.idProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.clockProvider.get());
    }
}
