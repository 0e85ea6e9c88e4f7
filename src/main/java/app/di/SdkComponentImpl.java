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
import app.core2.ConfigWrapper;
import app.core2.ConfigWrapperFactory;
import app.core2.MoshiWrapper;
import app.core2.SdkConfigStore;
import app.core2.SdkConfigStoreFactory;
import app.core2.SdkStateRelays;
import app.core2.SdkStateRelaysFactory;
import app.core2.ServerTimeManager;
import app.core2.ServerTimeManagerFactory;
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

/**
 * Builds the whole dependency graph. Identify each field by its type parameter, since timeProvider
 * supplies PayloadSigner and requestProvider supplies SessionStorage.
 */
public final class SdkComponentImpl implements SdkComponent {
    public l.a.a<Context> contextProvider;
    public l.a.a<SdkStateRelays> preferencesProvider;
    public l.a.a<DeviceInfoProvider> appInfoProvider;
    public l.a.a<ConnectivityInfo> connectivityProvider;
    public l.a.a<MoshiWrapper> moshiProvider;
    public l.a.a<Config> sdkStorageProvider;
    public l.a.a<ConfigWrapper> sessionTrackerProvider;
    public l.a.a<KeyValueStorage> sharedStorageProvider;
    public l.a.a<SessionStorage> requestProvider;
    public l.a.a<ServerTimeManager> deviceInfoFactory;
    public l.a.a<UserIdManager> eventQueueProvider;
    public l.a.a<PayloadSigner> timeProvider;
    public l.a.a<AttributionRequester> messageHandlerProvider;
    public l.a.a<DeeplinkHandler> sessionManagerProvider;
    public l.a.a<SdkConfigStore> requestBuilderProvider;
    public l.a.a<EventStore> eventProvider;
    public l.a.a<StampStorage> stampProvider;
    public l.a.a<ForwardDispatchInfo> coreProvider;
    public l.a.a<SdkSettings> systemInfoProvider;
    public l.a.a<SessionTracker> parcelProvider;
    public l.a.a<EventTracker> eventCoordinator;
    public l.a.a<ActivityTracker> jsonProvider;
    public l.a.a<AttributionManager> serviceProvider;
    public l.a.a<TelephonyManager> telephonyManagerProvider;
    public l.a.a<SystemInfo> eventStorageProvider;
    public l.a.a<SdkInfo> sdkInfoProvider;
    public l.a.a<DeviceInfo> deviceInfoProvider;
    public l.a.a<DeviceId> deviceIdProvider;
    public l.a.a<ApiService> apiServiceProvider;
    public l.a.a<ApiClient> apiClientProvider;
    public l.a.a<ErrorReporter> databaseProvider;

    /**
     * All providers are assigned here, before any accessor can run.
     */
    public SdkComponentImpl(ContextModule contextModule) {

        initialize(contextModule);
    }

    /**
     * Each provider receives fields assigned on earlier lines. A field read before its own
     * assignment would be passed as null, so keep this order when adding or moving lines.
     */
    public final void initialize(ContextModule contextModule) {
        this.contextProvider = h.c.a.provider(new ContextProvider(contextModule));
        this.preferencesProvider = h.c.a.provider(new SdkStateRelaysFactory(contextProvider));
        this.appInfoProvider = h.c.a.provider(new DeviceInfoProviderFactory(contextProvider));
        this.connectivityProvider = h.c.a.provider(new ConnectivityInfoFactory(appInfoProvider));
        this.moshiProvider = h.c.a.provider(new MoshiProvider(contextModule));
        // Assigned directly rather than through h.c.a.provider, like deviceInfoFactory,
        // eventCoordinator and telephonyManagerProvider.
        this.sdkStorageProvider = new SdkStorageProvider(contextModule, contextProvider);
        this.sessionTrackerProvider = h.c.a.provider(new ConfigWrapperFactory(sdkStorageProvider));
        this.sharedStorageProvider = h.c.a.provider(new SharedStorageProvider(moshiProvider, contextProvider));
        this.requestProvider = h.c.a.provider(new SessionStorageProvider(sessionTrackerProvider, sharedStorageProvider));
        // Supplies ServerTimeManager. AttributionRequesterFactory, EventManagerFactory,
        // EventTrackerFactory and ApiServiceProvider all receive it, so it must be assigned before
        // them.
        this.deviceInfoFactory = new ServerTimeManagerFactory(sharedStorageProvider);
        this.eventQueueProvider = h.c.a.provider(new UserIdManagerFactory(preferencesProvider, sessionTrackerProvider, sharedStorageProvider));
        this.timeProvider = h.c.a.provider(new PayloadSignerFactory(sharedStorageProvider));
        this.messageHandlerProvider = h.c.a.provider(new AttributionRequesterFactory(connectivityProvider, deviceInfoFactory, eventQueueProvider, timeProvider));
        this.sessionManagerProvider = h.c.a.provider(new DeeplinkHandlerFactory(requestProvider, messageHandlerProvider, contextProvider, sharedStorageProvider));
        this.requestBuilderProvider = h.c.a.provider(new SdkConfigStoreFactory(preferencesProvider, messageHandlerProvider, sharedStorageProvider));
        this.eventProvider = h.c.a.provider(new EventStoreFactory(moshiProvider, requestBuilderProvider, contextProvider));
        // Takes no dependencies and uses a shared holder instance.
        this.stampProvider = h.c.a.provider(StampFactory.Holder.INSTANCE);
        // Depends on nine earlier providers. These include moshiProvider and contextProvider,
        // which are assigned near the top.
        this.coreProvider = h.c.a.provider(new EventManagerFactory(eventProvider, stampProvider, requestBuilderProvider, messageHandlerProvider, eventQueueProvider, deviceInfoFactory, contextProvider, preferencesProvider, moshiProvider));
        this.systemInfoProvider = h.c.a.provider(new SdkSettingsFactory(sharedStorageProvider));
        this.parcelProvider = h.c.a.provider(new SessionTrackerProvider(sharedStorageProvider));
        // Needs coreProvider, systemInfoProvider and parcelProvider, which are all assigned just
        // above. serviceProvider and apiServiceProvider take this field, so it must come before
        // them.
        this.eventCoordinator = new EventTrackerFactory(coreProvider, requestProvider, preferencesProvider, deviceInfoFactory, requestBuilderProvider, systemInfoProvider, parcelProvider);
        this.jsonProvider = h.c.a.provider(ActivityTrackerProvider.Holder.INSTANCE);
        this.serviceProvider = h.c.a.provider(new AttributionManagerFactory(preferencesProvider, messageHandlerProvider, eventCoordinator, appInfoProvider, jsonProvider, sharedStorageProvider));
        // May supply null when the "phone" service is not a TelephonyManager. The three providers
        // below receive it.
        this.telephonyManagerProvider = new TelephonyManagerProvider(contextModule, contextProvider);
        this.eventStorageProvider = h.c.a.provider(new SystemInfoProvider(contextProvider, telephonyManagerProvider));
        this.sdkInfoProvider = h.c.a.provider(new SdkInfoProvider(contextProvider, telephonyManagerProvider));
        this.deviceInfoProvider = h.c.a.provider(new DeviceInfoFactory(contextProvider));
        this.deviceIdProvider = h.c.a.provider(new DeviceIdProvider(contextProvider, telephonyManagerProvider));
        // Takes ten dependencies, so it has to follow every one of them, including jsonProvider
        // and parcelProvider.
        this.apiServiceProvider = h.c.a.provider(new ApiServiceProvider(deviceInfoFactory, eventCoordinator, requestBuilderProvider, preferencesProvider, jsonProvider, requestProvider, coreProvider, contextProvider, parcelProvider, sharedStorageProvider));
        this.apiClientProvider = h.c.a.provider(new ApiClientProvider(jsonProvider));
        this.databaseProvider = h.c.a.provider(new ErrorReporterProvider(contextProvider, requestBuilderProvider));
    }

    /**
     * Accessor names follow field names rather than types. getService returns AttributionManager,
     * getStorage returns ErrorReporter and getSystemInfo returns SdkSettings.
     */
    public AttributionManager getService() {
        return this.serviceProvider.get();
    }

    public ErrorReporter getStorage() {
        return this.databaseProvider.get();
    }

    public SdkInfo getSdkInfo() {
        return this.sdkInfoProvider.get();
    }

    /**
     * Builds a new EventTracker on every call with a fresh ServerTimeManager from
     * createDeviceInfo. The arguments follow the same order as the EventTrackerFactory wiring in
     * initialize.
     */
    public EventTracker createEventCoordinator() {
        return new EventTracker(this.coreProvider.get(), this.requestProvider.get(), this.preferencesProvider.get(), createDeviceInfo(), this.requestBuilderProvider.get(), this.systemInfoProvider.get(), this.parcelProvider.get());
    }

    /**
     * Builds a new ReferrerManager on every call. No field stores it.
     */
    public ReferrerManager createSdkStorage() {
        return new ReferrerManager(this.contextProvider.get(), this.preferencesProvider.get(), createDeviceInfo(), this.requestProvider.get(), this.sessionManagerProvider.get(), this.sharedStorageProvider.get());
    }

    public SessionStorage getRequest() {
        return this.requestProvider.get();
    }

    /**
     * Builds a new ServerTimeManager on each call instead of reading deviceInfoFactory. Both are
     * built from sharedStorageProvider.
     */
    public ServerTimeManager createDeviceInfo() {
        return new ServerTimeManager(this.sharedStorageProvider.get());
    }

    public UserIdManager getEventQueue() {
        return this.eventQueueProvider.get();
    }

    public SdkSettings getSystemInfo() {
        return this.systemInfoProvider.get();
    }
}
