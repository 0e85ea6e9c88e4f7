/*
 * Builds the SDK's object graph by hand from one ContextModule. The constructor calls initialize,
 * which creates one Provider per dependency and hands each factory the providers it needs. Most
 * providers are wrapped in DoubleCheck, so the first get() builds the object and later calls
 * return that same object. Four providers (sdkStorageProvider, deviceInfoFactory, eventCoordinator
 * and telephonyManagerProvider) are not cached, so each get() goes back to the underlying factory.
 * The public methods either return the cached objects or construct new ones from them.
 */
package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.core.AttributionManager;
import app.AttributionManagerFactory;
import app.ConnectivityInfo;
import app.ConnectivityInfoFactory;
import app.core.DeeplinkHandler;
import app.DeeplinkHandlerFactory;
import app.core.PayloadSigner;
import app.PayloadSignerFactory;
import app.core.ReferrerManager;
import app.core.SdkSettings;
import app.core.SdkSettingsFactory;
import app.core.UserIdManager;
import app.UserIdManagerFactory;
import app.attribution.AttributionRequester;
import app.attribution.AttributionRequesterFactory;
import app.core.ConfigWrapper;
import app.core.ConfigWrapperFactory;
import app.core.MoshiWrapper;
import app.core.SdkConfigStore;
import app.core.SdkConfigStoreFactory;
import app.core.SdkStateRelays;
import app.core.SdkStateRelaysFactory;
import app.core.ServerTimeManager;
import app.core.ServerTimeManagerFactory;
import app.device.Config;
import app.device.DeviceId;
import app.device.DeviceIdProvider;
import app.device.DeviceInfo;
import app.device.DeviceInfoFactory;
import app.device.DeviceInfoProvider;
import app.device.DeviceInfoProviderFactory;
import app.device.KeyValueStorage;
import app.device.SdkInfo;
import app.device.SdkInfoProvider;
import app.device.SharedStorageProvider;
import app.device.SystemInfo;
import app.device.SystemInfoProvider;
import app.errors.ErrorReporter;
import app.errors.ErrorReporterProvider;
import app.events.EventManagerFactory;
import app.events.EventStore;
import app.events.EventStoreFactory;
import app.events.EventTracker;
import app.events.EventTrackerFactory;
import app.events.ForwardDispatchInfo;
import app.events.StampFactory;
import app.events.StampStorage;
import app.session.lifecycle.ActivityTracker;
import app.session.lifecycle.ActivityTrackerProvider;
import app.session.lifecycle.ApiClient;
import app.session.lifecycle.ApiClientProvider;
import app.session.lifecycle.ApiService;
import app.session.lifecycle.ApiServiceProvider;
import app.session.lifecycle.SessionStorage;
import app.session.lifecycle.SessionStorageProvider;
import app.session.lifecycle.SessionTracker;
import app.session.lifecycle.SessionTrackerProvider;

public final class SdkComponentImpl implements SdkComponent {
    /**
     * The field names do not describe what the fields hold; go by the generic type. For example,
     * requestProvider supplies SessionStorage and databaseProvider supplies ErrorReporter.
     */
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<SdkStateRelays> preferencesProvider;
    public javax.inject.Provider<DeviceInfoProvider> appInfoProvider;
    public javax.inject.Provider<ConnectivityInfo> connectivityProvider;
    public javax.inject.Provider<MoshiWrapper> moshiProvider;
    public javax.inject.Provider<Config> sdkStorageProvider;
    public javax.inject.Provider<ConfigWrapper> sessionTrackerProvider;
    public javax.inject.Provider<KeyValueStorage> sharedStorageProvider;
    public javax.inject.Provider<SessionStorage> requestProvider;
    public javax.inject.Provider<ServerTimeManager> deviceInfoFactory;
    public javax.inject.Provider<UserIdManager> eventQueueProvider;
    public javax.inject.Provider<PayloadSigner> timeProvider;
    public javax.inject.Provider<AttributionRequester> messageHandlerProvider;
    public javax.inject.Provider<DeeplinkHandler> sessionManagerProvider;
    public javax.inject.Provider<SdkConfigStore> requestBuilderProvider;
    public javax.inject.Provider<EventStore> eventProvider;
    public javax.inject.Provider<StampStorage> stampProvider;
    public javax.inject.Provider<ForwardDispatchInfo> coreProvider;
    public javax.inject.Provider<SdkSettings> systemInfoProvider;
    public javax.inject.Provider<SessionTracker> parcelProvider;
    public javax.inject.Provider<EventTracker> eventCoordinator;
    public javax.inject.Provider<ActivityTracker> jsonProvider;
    public javax.inject.Provider<AttributionManager> serviceProvider;
    public javax.inject.Provider<TelephonyManager> telephonyManagerProvider;
    public javax.inject.Provider<SystemInfo> eventStorageProvider;
    public javax.inject.Provider<SdkInfo> sdkInfoProvider;
    public javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    public javax.inject.Provider<DeviceId> deviceIdProvider;
    public javax.inject.Provider<ApiService> apiServiceProvider;
    public javax.inject.Provider<ApiClient> apiClientProvider;
    public javax.inject.Provider<ErrorReporter> databaseProvider;

    /**
     * Every provider field starts out null, so initialize must finish before any getter or create
     * method is called.
     */
    public SdkComponentImpl(ContextModule contextModule) {

        initialize(contextModule);
    }

    /**
     * Keep this order. Each factory receives a provider field's current value when it is
     * constructed, so a field read before it is assigned would pass null to the factory that
     * depends on it.
     */
    public final void initialize(ContextModule contextModule) {
        // DoubleCheck caches the first result, so every dependent shares one Context.
        this.contextProvider = dagger.internal.DoubleCheck.provider(new ContextProvider(contextModule));
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(new SdkStateRelaysFactory(contextProvider));
        this.appInfoProvider = dagger.internal.DoubleCheck.provider(new DeviceInfoProviderFactory(contextProvider));
        this.connectivityProvider = dagger.internal.DoubleCheck.provider(new ConnectivityInfoFactory(appInfoProvider));
        // MoshiProvider receives the module rather than a provider. Caching it means the adapter
        // registration in MoshiProvider runs only once.
        this.moshiProvider = dagger.internal.DoubleCheck.provider(new MoshiProvider(contextModule));
        // This provider is uncached: each get() makes a new Config for the name "ir.metrix.sdk".
        // The cached ConfigWrapper built on the next line still holds this uncached provider.
        this.sdkStorageProvider = new SdkStorageProvider(contextModule, contextProvider);
        this.sessionTrackerProvider = dagger.internal.DoubleCheck.provider(new ConfigWrapperFactory(sdkStorageProvider));
        this.sharedStorageProvider = dagger.internal.DoubleCheck.provider(new SharedStorageProvider(moshiProvider, contextProvider));
        this.requestProvider = dagger.internal.DoubleCheck.provider(new SessionStorageProvider(sessionTrackerProvider, sharedStorageProvider));
        // This provider is uncached. AttributionRequesterFactory, EventManagerFactory,
        // EventTrackerFactory and ApiServiceProvider all receive it and go to
        // ServerTimeManagerFactory on every get().
        this.deviceInfoFactory = new ServerTimeManagerFactory(sharedStorageProvider);
        this.eventQueueProvider = dagger.internal.DoubleCheck.provider(new UserIdManagerFactory(preferencesProvider, sessionTrackerProvider, sharedStorageProvider));
        this.timeProvider = dagger.internal.DoubleCheck.provider(new PayloadSignerFactory(sharedStorageProvider));
        this.messageHandlerProvider = dagger.internal.DoubleCheck.provider(new AttributionRequesterFactory(connectivityProvider, deviceInfoFactory, eventQueueProvider, timeProvider));
        this.sessionManagerProvider = dagger.internal.DoubleCheck.provider(new DeeplinkHandlerFactory(requestProvider, messageHandlerProvider, contextProvider, sharedStorageProvider));
        this.requestBuilderProvider = dagger.internal.DoubleCheck.provider(new SdkConfigStoreFactory(preferencesProvider, messageHandlerProvider, sharedStorageProvider));
        this.eventProvider = dagger.internal.DoubleCheck.provider(new EventStoreFactory(moshiProvider, requestBuilderProvider, contextProvider));
        // StampFactory.Holder.INSTANCE is a shared provider with no inputs; DoubleCheck still
        // caches the StampStorage it returns.
        this.stampProvider = dagger.internal.DoubleCheck.provider(StampFactory.Holder.INSTANCE);
        // This factory takes nine providers, all assigned above, including the cached Moshi and
        // the uncached deviceInfoFactory.
        this.coreProvider = dagger.internal.DoubleCheck.provider(new EventManagerFactory(eventProvider, stampProvider, requestBuilderProvider, messageHandlerProvider, eventQueueProvider, deviceInfoFactory, contextProvider, preferencesProvider, moshiProvider));
        this.systemInfoProvider = dagger.internal.DoubleCheck.provider(new SdkSettingsFactory(sharedStorageProvider));
        this.parcelProvider = dagger.internal.DoubleCheck.provider(new SessionTrackerProvider(sharedStorageProvider));
        // This provider is uncached. serviceProvider and apiServiceProvider call
        // EventTrackerFactory directly each time they ask it for an EventTracker.
        this.eventCoordinator = new EventTrackerFactory(coreProvider, requestProvider, preferencesProvider, deviceInfoFactory, requestBuilderProvider, systemInfoProvider, parcelProvider);
        this.jsonProvider = dagger.internal.DoubleCheck.provider(ActivityTrackerProvider.Holder.INSTANCE);
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new AttributionManagerFactory(preferencesProvider, messageHandlerProvider, eventCoordinator, appInfoProvider, jsonProvider, sharedStorageProvider));
        // This provider is uncached. Each get() looks up the telephony service again and returns
        // null when it is not a TelephonyManager. The three factories below receive that possible
        // null.
        this.telephonyManagerProvider = new TelephonyManagerProvider(contextModule, contextProvider);
        this.eventStorageProvider = dagger.internal.DoubleCheck.provider(new SystemInfoProvider(contextProvider, telephonyManagerProvider));
        this.sdkInfoProvider = dagger.internal.DoubleCheck.provider(new SdkInfoProvider(contextProvider, telephonyManagerProvider));
        this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(new DeviceInfoFactory(contextProvider));
        this.deviceIdProvider = dagger.internal.DoubleCheck.provider(new DeviceIdProvider(contextProvider, telephonyManagerProvider));
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new ApiServiceProvider(deviceInfoFactory, eventCoordinator, requestBuilderProvider, preferencesProvider, jsonProvider, requestProvider, coreProvider, contextProvider, parcelProvider, sharedStorageProvider));
        this.apiClientProvider = dagger.internal.DoubleCheck.provider(new ApiClientProvider(jsonProvider));
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new ErrorReporterProvider(contextProvider, requestBuilderProvider));
    }

    /**
     * Returns the cached AttributionManager. The first call also builds its whole dependency
     * chain, including the event tracker and activity tracker providers.
     */
    public AttributionManager getService() {
        return this.serviceProvider.get();
    }

    /**
     * Despite its name, this returns the cached ErrorReporter.
     */
    public ErrorReporter getStorage() {
        return this.databaseProvider.get();
    }

    public SdkInfo getSdkInfo() {
        return this.sdkInfoProvider.get();
    }

    /**
     * Builds a new EventTracker on every call. Its ServerTimeManager is also new, from
     * createDeviceInfo, while the other six arguments are cached objects. The arguments must stay
     * in the constructor's parameter order.
     */
    public EventTracker createEventCoordinator() {
        return new EventTracker(this.coreProvider.get(), this.requestProvider.get(), this.preferencesProvider.get(), createDeviceInfo(), this.requestBuilderProvider.get(), this.systemInfoProvider.get(), this.parcelProvider.get());
    }

    /**
     * Builds a new ReferrerManager on every call, with a fresh ServerTimeManager and the cached
     * Context, SdkStateRelays, SessionStorage, DeeplinkHandler and KeyValueStorage.
     */
    public ReferrerManager createSdkStorage() {
        return new ReferrerManager(this.contextProvider.get(), this.preferencesProvider.get(), createDeviceInfo(), this.requestProvider.get(), this.sessionManagerProvider.get(), this.sharedStorageProvider.get());
    }

    public SessionStorage getRequest() {
        return this.requestProvider.get();
    }

    /**
     * Calls the constructor directly rather than going through deviceInfoFactory. Each call yields
     * a new instance backed by the cached KeyValueStorage.
     */
    public ServerTimeManager createDeviceInfo() {
        return new ServerTimeManager(this.sharedStorageProvider.get());
    }

    /**
     * Returns the cached UserIdManager.
     */
    public UserIdManager getEventQueue() {
        return this.eventQueueProvider.get();
    }

    /**
     * Returns the cached SdkSettings.
     */
    public SdkSettings getSystemInfo() {
        return this.systemInfoProvider.get();
    }
}
