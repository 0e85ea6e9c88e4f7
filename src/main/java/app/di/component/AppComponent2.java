package app.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import taxi.tap30.api.AppApi;
import taxi.tap30.api.AppUpdateApi;
import taxi.tap30.api.CreditApi;
import taxi.tap30.api.FaqApi;
import taxi.tap30.api.FavoriteApi;
import taxi.tap30.api.HintApi;
import taxi.tap30.api.LocationApi;
import taxi.tap30.api.RideApi;
import taxi.tap30.api.SearchApi;
import taxi.tap30.api.ShowDialogRequestBus;
import taxi.tap30.api.UserApi;
import taxi.tap30.passenger.ControllerActivity;
import taxi.tap30.passenger.PassengerApplication;
import taxi.tap30.passenger.RideActivity;
import taxi.tap30.passenger.feature.history.RideHistoryController;
import taxi.tap30.passenger.feature.history.RideHistoryDetailsController;
import taxi.tap30.passenger.feature.shareride.ShareRideController;
import taxi.tap30.passenger.feature.ticket.details.TicketMessageDetailsController;
import taxi.tap30.passenger.feature.ticket.message.TicketMessagesController;
import taxi.tap30.passenger.feature.ticketing.send.SendTicketController;
import taxi.tap30.passenger.receiver.FavoriteShortcutAppWidgetProvider;
import taxi.tap30.passenger.receiver.OBPAppWidgetProvider;
import taxi.tap30.passenger.service.CloudMessagingService;
import taxi.tap30.passenger.service.FavoriteListWidgetService;
import taxi.tap30.passenger.service.FavoriteSollaNorService;
import taxi.tap30.passenger.service.RidePollingService;
import taxi.tap30.passenger.ui.controller.ArticleDetailsScreen;
import taxi.tap30.passenger.ui.controller.ArticleScreen;
import taxi.tap30.passenger.ui.controller.CancellationPenaltyController;
import taxi.tap30.passenger.ui.controller.FaqQuestionController;
import taxi.tap30.passenger.ui.controller.FaqSubcategoryController;
import taxi.tap30.passenger.ui.controller.BrateNorController;
import taxi.tap30.passenger.ui.controller.InRideController;
import taxi.tap30.passenger.ui.controller.LoggedInController;
import taxi.tap30.passenger.ui.controller.TicketMainController;
import taxi.tap30.passenger.ui.controller.WaitingTimeController;
import taxi.tap30.passenger.ui.controller.WebViewController;
import taxi.tap30.passenger.utils.NetworkChangeReceiver;

import app.PassengerApplication_MembersInjector;
import app.resource.ids.UserRepository;
import app.bus.ActivateFavoriteInteractionBus;
import app.bus.BottomSheetStateBus;
import app.bus.BottomSheetStateChangeBus;
import app.bus.OpenDrawerBus;
import app.data.repository.RideRepository;
import app.credit.repository.SearchRepository;
import app.data.repository.AddressRepository;
import app.devtools.DevToolsModule;
import app.devtools.DevToolsModule_ProvideAndroidDevMetricsProxyFactory;
import app.devtools.DevToolsModule_ProvideDebugInspectorFactory;
import app.devtools.DevToolsModule_ProvideMideraProxyFactory;
import app.devtools.DevToolsModule_ProvideMultiDexProxyFactory;
import app.devtools.DevToolsModule_ProvideTimberProxyFactory;
import app.devtools.DevToolsModule_ProvideWatchTowerProxyFactory;
import app.di.component.DeveloperSettingsComponent;
import app.di.component.module.ApiModule;
import app.di.component.module.ApiModule_ProvideAuthInterceptorFactory;
import app.di.component.module.ApiModule_ProvideRetrofitFactory;
import app.di.component.module.ApplicationModule;
import app.di.component.module.ApplicationModule_ProvideAccountManagerFactory;
import app.di.component.module.ApplicationModule_ProvideAccountPreferencesFactory;
import app.di.component.module.ApplicationModule_ProvideAccountStorageFactory;
import app.di.component.module.ApplicationModule_ProvideActiveRideDataSourceFactory;
import app.di.component.module.ApplicationModule_ProvideActiveRideRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideActiveRideStoreFactory;
import app.di.component.module.ApplicationModule_ProvideAddressRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideAppApiFactory;
import app.di.component.module.ApplicationModule_ProvideAppPreferencesFactory;
import app.di.component.module.ApplicationModule_ProvideAppRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideAppStateFactory;
import app.di.component.module.ApplicationModule_ProvideAppUpdateApiFactory;
import app.di.component.module.ApplicationModule_ProvideApplicationFactory;
import app.di.component.module.ApplicationModule_ProvideBannerStoreFactory;
import app.di.component.module.ApplicationModule_ProvideChabokAgentFactory;
import app.di.component.module.ApplicationModule_ProvideContextFactory;
import app.di.component.module.ApplicationModule_ProvideCreditApiFactory;
import app.di.component.module.ApplicationModule_ProvideCreditCacheFactory;
import app.di.component.module.ApplicationModule_ProvideCreditDataSourceFactory;
import app.di.component.module.ApplicationModule_ProvideCreditRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideCreditStoreFactory;
import app.di.component.module.ApplicationModule_ProvideDeepLinkStoreFactory;
import app.di.component.module.ApplicationModule_ProvideDevicePreferencesFactory;
import app.di.component.module.ApplicationModule_ProvideDeviceRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideDriverEventBusFactory;
import app.di.component.module.ApplicationModule_ProvideFaqApiFactory;
import app.di.component.module.ApplicationModule_ProvideFaqRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideFavoriteApiFactory;
import app.di.component.module.ApplicationModule_ProvideFavoriteRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideFcmTokenRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideFcmTokenStoreFactory;
import app.di.component.module.ApplicationModule_ProvideFeatureFlagsFactory;
import app.di.component.module.ApplicationModule_ProvideFlurryAgentFactory;
import app.di.component.module.ApplicationModule_ProvideGetActiveRideStatusFactory;
import app.di.component.module.ApplicationModule_ProvideGetRideInfoFactory;
import app.di.component.module.ApplicationModule_ProvideGsonFactory;
import app.di.component.module.ApplicationModule_ProvideHintApiFactory;
import app.di.component.module.ApplicationModule_ProvideHintCacheFactory;
import app.di.component.module.ApplicationModule_ProvideHintRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideHintSettingsFactory;
import app.di.component.module.ApplicationModule_ProvideHintStoreFactory;
import app.di.component.module.ApplicationModule_ProvideHomeNavigationFactory;
import app.di.component.module.ApplicationModule_ProvideInRideNotificationDismissHandlerFactory;
import app.di.component.module.ApplicationModule_ProvideLocalSettingsFactory;
import app.di.component.module.ApplicationModule_ProvideLocationApiFactory;
import app.di.component.module.ApplicationModule_ProvideLocationRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideLocationSuggestionApiFactory;
import app.di.component.module.ApplicationModule_ProvideLocationSuggestionRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideLocationTrackerFactory;
import app.di.component.module.ApplicationModule_ProvideMetrixDataStoreFactory;
import app.di.component.module.ApplicationModule_ProvideNavigatorFactory;
import app.di.component.module.ApplicationModule_ProvideNotificationHandlerFactory;
import app.di.component.module.ApplicationModule_ProvideObserveActiveRideFactory;
import app.di.component.module.ApplicationModule_ProvideOnRideExtraInfoChangedFactory;
import app.di.component.module.ApplicationModule_ProvideOpenDrawerBusFactory;
import app.di.component.module.ApplicationModule_ProvidePushDispatcherFactory;
import app.di.component.module.ApplicationModule_ProvidePushEventBusFactory;
import app.di.component.module.ApplicationModule_ProvideRideApiFactory;
import app.di.component.module.ApplicationModule_ProvideRideCacheFactory;
import app.di.component.module.ApplicationModule_ProvideRideInfoApiFactory;
import app.di.component.module.ApplicationModule_ProvideRideInfoRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideRideLocalStorageFactory;
import app.di.component.module.ApplicationModule_ProvideRideNavigationFactory;
import app.di.component.module.ApplicationModule_ProvideRideOptionsStoreFactory;
import app.di.component.module.ApplicationModule_ProvideRideRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideRideRequestStoreFactory;
import app.di.component.module.ApplicationModule_ProvideRideStatusApiFactory;
import app.di.component.module.ApplicationModule_ProvideRideStatusDataStoreFactory;
import app.di.component.module.ApplicationModule_ProvideRideStatusStoreFactory;
import app.di.component.module.ApplicationModule_ProvideRideStatusTrackerFactory;
import app.di.component.module.ApplicationModule_ProvideRideUpdateBusFactory;
import app.di.component.module.ApplicationModule_ProvideScopeTreeFactory;
import app.di.component.module.ApplicationModule_ProvideScreenEventBusFactory;
import app.di.component.module.ApplicationModule_ProvideSearchApiFactory;
import app.di.component.module.ApplicationModule_ProvideSearchRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideServerTimeStoreFactory;
import app.di.component.module.ApplicationModule_ProvideSessionStoreFactory;
import app.di.component.module.ApplicationModule_ProvideSetFcmTokenFactory;
import app.di.component.module.ApplicationModule_ProvideShowDialogRequestBusFactory;
import app.di.component.module.ApplicationModule_ProvideSmartLocationApiFactory;
import app.di.component.module.ApplicationModule_ProvideSmartLocationRepositoryFactory;
import app.di.component.module.ApplicationModule_ProvideSslSocketFactoryFactory;
import app.di.component.module.ApplicationModule_ProvideSupportDataSourceFactory;
import app.di.component.module.ApplicationModule_ProvideTicketNavigationFactory;
import app.di.component.module.ApplicationModule_ProvideTimeTickerFactory;
import app.di.component.module.ApplicationModule_ProvideTripEventBusFactory;
import app.di.component.module.ApplicationModule_ProvideTrustManagerFactory;
import app.di.component.module.ApplicationModule_ProvideUpdateDeviceFactory;
import app.di.component.module.ApplicationModule_ProvideUpdateRideStatusFactory;
import app.di.component.module.ApplicationModule_ProvideUserApiFactory;
import app.di.component.module.ApplicationModule_ProvideUserNavigationFactory;
import app.di.component.module.ApplicationModule_ProvideUserRepositoryFactory;
import app.di.component.module.InRideModule;
import app.di.component.module.InRideModule_ProvideBottomSheetStateBusFactory;
import app.di.component.module.InRideModule_ProvideBottomSheetStateChangeBusFactory;
import app.di.component.module.LoggedInModule;
import app.di.component.module.LoggedInModule_ProvideActivateFavoriteInteractionBusFactory;
import app.di.component.module.MapModule;
import app.di.providers.NetworkModule;
import app.di.component.module.NetworkModule_ProvideEndpointFactory;
import app.di.component.module.NetworkModule_ProvideOkHttpClientFactory;
import app.di.component.module.RootModule;
import app.di.component.module.WaitingTimeModule;
import app.di.component.screen.ArticleComponent;
import app.di.component.screen.ArticleDetailsComponent;
import app.di.component.CancellationComponent;
import app.di.component.screen.FaqQuestionComponent;
import app.di.component.screen.FaqSubcategoryComponent;
import app.di.component.screen.BrateNorComponent;
import app.di.component.screen.InRideComponent;
import app.di.component.screen.LoggedInComponent;
import app.di.component.PostRequestComponent;
import app.di.component.screen.ProductSelectionComponent;
import app.di.component.screen.RideHistoryComponent;
import app.di.components.feature.RideHistoryDetailsComponent;
import app.di.component.screen.SendTicketComponent;
import app.di.component.screen.ShareRideComponent;
import app.di.component.SupportAndTicketingComponent;
import app.di.component.screen.TicketComponent;
import app.di.component.screen.TicketMessageDetailsComponent;
import app.di.component.screen.WaitingTimeComponent;
import app.di.component.screen.WebViewComponent;
import app.di.component.service.CloudMessagingServiceComponent;
import app.di.component.service.ServiceComponent;
import app.di.component.service.ServiceModule;
import app.di.component.service.ServiceModule_ProvideWidgetDataSourceFactory;
import app.di.component.service.ServiceModule_ProvideWidgetRepositoryFactory;
import app.di.component.service.ServiceModule_ProvideWidgetStorageFactory;
import app.di.components.widget.AppWidgetComponent;
import app.di.koin.KoinApplicationModules_Factory;
import app.di.koin.dependencies.RideDependencies_Factory;
import app.di.koin.dependencies.UserDependencies_Factory;
import app.ridehistory.RideHistoryController_MembersInjector;
import app.ridehistory.RideHistoryDetailsController_MembersInjector;
import app.feature.location.LocationSuggestionApi;
import app.feature.location.SmartLocationApi;
import app.feature.ride.ActiveRideRepository;
import app.feature.ride.usecase.ActiveRideNotifier_Factory;
import app.feature.ride.usecase.ShowActiveRideNotification;
import app.feature.ride.usecase.ShowActiveRideNotification_Factory;
import app.navigation.main.TicketNavigation;
import app.navigation.main.UserNavigation;
import app.platform.resources.ResourceResolver_Factory;
import app.platform.resources.StringResolver_Factory;
import app.service.CloudMessagingService_MembersInjector;
import app.service.FavoriteListWidgetService_MembersInjector;
import app.service.FavoriteSollaNorService_MembersInjector;
import app.service.RidePollingService_MembersInjector;
import app.ui.base.BaseController_MembersInjector;
import app.ui.controller.InRideController_MembersInjector;
import app.ui.controller.LoggedInController_MembersInjector;
import app.ui.controller.WaitingTimeController_MembersInjector;
import app.ui.controller.map.InRideMapPresenter;
import app.ui.controller.map.InRideMapPresenter_Factory;
import app.ui.controller.map.WaitingTimeMapPresenter;
import app.ui.map.MapDecorator;
import app.ui.map.MapDecorator_Factory;
import app.utils.NetworkChangeReceiver_MembersInjector;

/**
 * The root dependency graph. It keeps every component-wide provider in a public field, and its
 * child components are inner classes that read those fields directly. Scoped fields hold one
 * instance per AppComponent2, so building a second AppComponent2 gives a second, separate set of
 * singletons.
 */
public final class AppComponent2 implements AppComponent {
    public Provider<app.data.ride.RideStatusDataStore> rideStatusDataStoreProvider;
    public Provider<app.feature.support.ticket.data.SupportDataSource> supportDataSourceProvider;
    public Provider<app.data.event.RideUpdateBus> rideUpdateBusProvider;
    public Provider<app.platform.resources.ResourceResolver> resourceResolverProvider;
    public Provider<app.data.journey.status.RideStatusTracker> rideStatusTrackerProvider;
    public Provider<app.platform.resources.StringResolver> stringResolverProvider;
    public Provider<app.data.event.ScreenEventBus> screenEventBusProvider;
    public Provider<CreditApi> creditApiProvider;
    public Provider<app.data.event.TripEventBus> tripEventBusProvider;
    public Provider<app.credit.repository.CreditRepository> creditRepositoryProvider;
    public Provider<app.data.local.LocalSettings> localSettingsProvider;
    public Provider<app.domain.credit.CreditStore> creditStoreProvider;
    public Provider<app.data.event.DriverEventBus> driverEventBusProvider;
    public Provider<app.domain.credit.CreditCache> creditCacheProvider;
    public Provider<LocationSuggestionApi> locationSuggestionApiProvider;
    public Provider<app.domain.credit.CreditDataSource> creditDataSourceProvider;
    public Provider<app.feature.location.suggestion.data.LocationSuggestionRepository> locationSuggestionRepositoryProvider;
    public Provider<core.tools.debug.inspector.DebugInspector> debugInspectorProvider;
    public Provider<app.data.ride.OnRideExtraInfoChanged> onRideExtraInfoChangedProvider;
    public Provider<SearchApi> searchApiProvider;
    public Provider<app.domain.hint.HintStore> hintStoreProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<AppUpdateApi> appUpdateApiProvider;
    public Provider<app.domain.banner.BannerStore> bannerStoreProvider;
    public Provider<AppApi> appApiProvider;
    public Provider<app.domain.deeplink.DeepLinkStore> deepLinkStoreProvider;
    public Provider<app.data.repository.AppRepository> appRepositoryProvider;
    public Provider<app.domain.hint.HintSettings> hintSettingsProvider;
    public Provider<app.notification.NotificationHandler> notificationHandlerProvider;
    public Provider<HintApi> hintApiProvider;
    public Provider<app.feature.ride.usecase.ActiveRideNotifier> activeRideNotifierProvider;
    public Provider<app.domain.hint.HintRepository> hintRepositoryProvider;
    public Provider<ShowActiveRideNotification> showActiveRideNotificationProvider;
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<app.domain.ride.RideStatusStore> rideStatusStoreProvider;
    public Provider<app.usecase.UpdateDevice> updateDeviceProvider;
    public Provider<app.feature.ride.usecase.UpdateRideStatus> updateRideStatusProvider;
    public Provider<app.crash2.FcmTokenStore> fcmTokenStoreProvider;
    public Provider<app.feature.ride.usecase.GetActiveRideStatus> getActiveRideStatusProvider;
    public Provider<app.feature.ride.remote.RideInfoApi> rideInfoApiProvider;
    public Provider<app.domain.ride.RideStatusApi> rideStatusApiProvider;
    public Provider<app.feature.ride.remote.RideInfoRepository> rideInfoRepositoryProvider;
    public Provider<ActiveRideRepository> activeRideRepositoryProvider;
    public Provider<app.feature.ride.usecase.ObserveActiveRide> observeActiveRideProvider;
    public Provider<app.domain.option.RideOptionsStore> rideOptionsStoreProvider;
    public Provider<app.feature.ride.usecase.GetRideInfo> getRideInfoProvider;
    public Provider<app.di.koin.dependencies.RideDependencies> rideDependenciesProvider;
    public Provider<app.domain.ride.RideCache> rideCacheProvider;
    public Provider<OpenDrawerBus> openDrawerBusProvider;
    public Provider<o.u_2> endpointProvider;
    public Provider<app.navigation.main.RideNavigation> rideNavigationProvider;
    public Provider<app.di.koin.KoinApplicationModules> koinApplicationModulesProvider;
    public Provider<Application> applicationProvider;
    public Provider<app.navigation.main.HomeNavigation> homeNavigationProvider;
    public Provider<app.debug.di.WatchTowerProxy> watchTowerProxyProvider;
    public Provider<app.devtools.MultiDexProxy> multiDexProxyProvider;
    public Provider<TicketNavigation> ticketNavigationProvider;
    public Provider<AppComponent> appComponentProvider;
    public Provider<app.devtools.TimberProxy> timberProxyProvider;
    public Provider<UserNavigation> userNavigationProvider;
    public Provider<app.arch.component.ScopeTree> scopeTreeProvider;
    public Provider<app.devtools.AndroidDevMetricsProxy> androidDevMetricsProxyProvider;
    public Provider<app.navigation.main.Navigator> navigatorProvider;
    public Provider<lifecycle.InRideNotificationDismissHandler> inRideNotificationDismissHandlerProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    public Provider<SmartLocationApi> smartLocationApiProvider;
    public Provider<app.domain.fcm.FcmTokenRepository> fcmTokenRepositoryProvider;
    public Provider<X509TrustManager> trustManagerProvider;
    public Provider<app.credit.repository.SmartLocationRepository> smartLocationRepositoryProvider;
    public Provider<app.usecase.SetFcmToken> setFcmTokenProvider;
    public Provider<Context> contextProvider;
    public Provider<ShowDialogRequestBus> showDialogRequestBusProvider;
    public Provider<Gson> gsonProvider;
    public Provider<app.data.event.PushEventBus> pushEventBusProvider;
    public Provider<app.data.repository.DeviceRepository> deviceRepositoryProvider;
    public Provider<app.notification.PushDispatcher> pushDispatcherProvider;
    public Provider<AccountManager> accountManagerProvider;
    public Provider<app.analytics.chabok.ChabokAgent> chabokAgentProvider;
    public Provider<app.data.account.AccountStorage> accountStorageProvider;
    public Provider<app.data.analytics.FlurryAgent> flurryAgentProvider;
    public Provider<app.domain.time.ServerTimeStore> serverTimeStoreProvider;
    public Provider<core.tools.debug.mock.MideraProxy> mideraProxyProvider;
    public Provider<app.startup.AuthInterceptor> authInterceptorProvider;
    public Provider<app.domain.ride.ActiveRideStore> activeRideStoreProvider;
    public Provider<app.analytics.metrix.data.MetrixDataStore> metrixDataStoreProvider;
    public Provider<FavoriteApi> favoriteApiProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<app.data.repository.FavoriteRepository> favoriteRepositoryProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<LocationApi> locationApiProvider;
    public Provider<UserApi> userApiProvider;
    public Provider<app.data.repository.LocationRepository> locationRepositoryProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<app.AppState> appStateProvider;
    public Provider<app.feature.account.AccountPreferences> accountPreferencesProvider;
    public Provider<FaqApi> faqApiProvider;
    public Provider<app.di.koin.dependencies.UserDependencies> userDependenciesProvider;
    public Provider<app.data.repository.FaqRepository> faqRepositoryProvider;
    public Provider<RideApi> rideApiProvider;
    public Provider<app.domain.hint.HintCache> hintCacheProvider;
    public Provider<app.domain.ride.RideRequestStore> rideRequestStoreProvider;
    public Provider<app.domain.AppPreferences> appPreferencesProvider;
    public Provider<app.data.local.RideLocalStorage> rideLocalStorageProvider;
    public Provider<app.domain.session.SessionStore> sessionStoreProvider;
    public Provider<RideRepository> rideRepositoryProvider;
    public Provider<app.domain.feature.FeatureFlags> featureFlagsProvider;
    public Provider<app.utils.TimeTicker> timeTickerProvider;
    public Provider<app.data.preferences.DevicePreferences> devicePreferencesProvider;
    public Provider<app.utils.LocationTracker> locationTrackerProvider;
    public Provider<app.data.journey.active.ActiveRideDataSource> activeRideDataSourceProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public AppWidgetComponent.Builder appWidgetComponent() {
        return new AppWidgetComponentBuilder();
    }

    @Override
    public CloudMessagingServiceComponent.Builder cloudMessagingServiceComponent() {
        return new CloudMessagingServiceComponentBuilder();
    }

    @Override
    public void inject(NetworkChangeReceiver receiver) {
        injectNetworkChangeReceiver(receiver);
    }

    /**
     * Wires the first half of the provider graph. A line may use only provider fields assigned on
     * earlier lines, because each create(...) captures the field's current value and does not read
     * the field again later. Moving a line above one of its inputs leaves a null inside that
     * factory, and this fails only when the object is first requested, not here.
     * DoubleCheck.provider defers construction until the first get(), so this method creates no
     * application objects; it only connects factories.
     */
    public final void initProvidersPartOne(ApplicationModule applicationModule, DevToolsModule devToolsModule, ApiModule apiModule, NetworkModule networkModule) {
        // DoubleCheck.provider memoizes. The first get() builds the object under a lock, and every
        // later get() on this component returns that same instance. Fields assigned without
        // DoubleCheck below build a new object on every get().
        this.applicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
        this.multiDexProxyProvider = DoubleCheck.provider(DevToolsModule_ProvideMultiDexProxyFactory.create(devToolsModule, applicationProvider));
        this.timberProxyProvider = DoubleCheck.provider(DevToolsModule_ProvideTimberProxyFactory.create(devToolsModule));
        this.androidDevMetricsProxyProvider = DoubleCheck.provider(DevToolsModule_ProvideAndroidDevMetricsProxyFactory.create(devToolsModule));
        this.sslSocketFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSslSocketFactoryFactory.create(applicationModule));
        this.trustManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrustManagerFactory.create(applicationModule));
        this.contextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
        this.gsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModule));
        // contextProvider and gsonProvider must already be assigned, which is why they sit on the
        // two lines above.
        this.deviceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceRepositoryFactory.create(applicationModule, contextProvider, gsonProvider));
        this.accountManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountManagerFactory.create(applicationModule, contextProvider));
        // Needs accountManagerProvider from the line above, which in turn needs contextProvider,
        // so these three assignments keep this order.
        this.accountStorageProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountStorageFactory.create(applicationModule, contextProvider, accountManagerProvider));
        this.serverTimeStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideServerTimeStoreFactory.create(applicationModule));
        this.authInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAuthInterceptorFactory.create(apiModule, accountStorageProvider, gsonProvider, serverTimeStoreProvider, contextProvider));
        this.metrixDataStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideMetrixDataStoreFactory.create(applicationModule));
        // The HTTP client needs six providers, all assigned above: socket factory, trust manager,
        // context, device repository, auth interceptor and metrixDataStoreProvider. The auth
        // interceptor itself needs account storage, Gson, server time and context, so the chain
        // from contextProvider down to this line must keep its order.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, sslSocketFactoryProvider, trustManagerProvider, contextProvider, deviceRepositoryProvider, authInterceptorProvider, metrixDataStoreProvider));
        // Every *Api provider below takes retrofitProvider and must stay after this line. Because
        // Retrofit is scoped, all of them are built from one Retrofit instance and therefore one
        // OkHttpClient.
        this.retrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModule, okHttpClientProvider, gsonProvider));
        this.userApiProvider = DoubleCheck.provider(ApplicationModule_ProvideUserApiFactory.create(applicationModule, retrofitProvider));
        this.userRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(applicationModule, userApiProvider, contextProvider));
        this.accountPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountPreferencesFactory.create(applicationModule));
        this.userDependenciesProvider = DoubleCheck.provider(UserDependencies_Factory.create(userRepositoryProvider, serverTimeStoreProvider, accountPreferencesProvider));
        this.rideApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRideApiFactory.create(applicationModule, retrofitProvider));
        this.rideRequestStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideRideRequestStoreFactory.create(applicationModule));
        this.rideLocalStorageProvider = DoubleCheck.provider(ApplicationModule_ProvideRideLocalStorageFactory.create(applicationModule, contextProvider));
        this.rideRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRideRepositoryFactory.create(applicationModule, rideApiProvider, rideRequestStoreProvider, rideLocalStorageProvider));
        this.timeTickerProvider = DoubleCheck.provider(ApplicationModule_ProvideTimeTickerFactory.create(applicationModule));
        this.locationTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationTrackerFactory.create(applicationModule));
        this.rideStatusDataStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideRideStatusDataStoreFactory.create(applicationModule, timeTickerProvider, locationTrackerProvider));
        this.rideUpdateBusProvider = DoubleCheck.provider(ApplicationModule_ProvideRideUpdateBusFactory.create(applicationModule));
        // Both inputs are assigned on the lines above, and rideStatusDataStoreProvider in turn
        // needs the time ticker and location tracker assigned before it.
        this.rideStatusTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideRideStatusTrackerFactory.create(applicationModule, rideStatusDataStoreProvider, rideUpdateBusProvider));
        this.screenEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideScreenEventBusFactory.create(applicationModule));
        this.tripEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideTripEventBusFactory.create(applicationModule));
        this.localSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalSettingsFactory.create(applicationModule, contextProvider));
        this.driverEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideDriverEventBusFactory.create(applicationModule));
        this.locationSuggestionApiProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationSuggestionApiFactory.create(applicationModule, retrofitProvider));
        this.locationSuggestionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationSuggestionRepositoryFactory.create(applicationModule, locationSuggestionApiProvider));
        this.onRideExtraInfoChangedProvider = DoubleCheck.provider(ApplicationModule_ProvideOnRideExtraInfoChangedFactory.create(applicationModule, timeTickerProvider, locationTrackerProvider));
        this.hintStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideHintStoreFactory.create(applicationModule));
        this.appUpdateApiProvider = DoubleCheck.provider(ApplicationModule_ProvideAppUpdateApiFactory.create(applicationModule, retrofitProvider));
        this.appApiProvider = DoubleCheck.provider(ApplicationModule_ProvideAppApiFactory.create(applicationModule, retrofitProvider));
        this.appRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAppRepositoryFactory.create(applicationModule, appUpdateApiProvider, contextProvider, appApiProvider, gsonProvider));
        this.notificationHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationHandlerFactory.create(applicationModule, contextProvider));
        // activeRideNotifierProvider and showActiveRideNotificationProvider are not wrapped in
        // DoubleCheck, so each get() on them builds a new instance on top of the scoped
        // notification handler.
        this.activeRideNotifierProvider = ActiveRideNotifier_Factory.create(notificationHandlerProvider);
        this.showActiveRideNotificationProvider = ShowActiveRideNotification_Factory.create(activeRideNotifierProvider);
        this.rideStatusStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideRideStatusStoreFactory.create(applicationModule));
        // Also unscoped: every get() builds a new UpdateRideStatus from the shared
        // rideRepositoryProvider and rideStatusStoreProvider.
        this.updateRideStatusProvider = ApplicationModule_ProvideUpdateRideStatusFactory.create(applicationModule, rideRepositoryProvider, rideStatusStoreProvider);
        // Takes nine providers, all assigned above, including the unscoped
        // showActiveRideNotificationProvider and updateRideStatusProvider. The GetActiveRideStatus
        // itself is scoped, so RidePollingService and RideDependencies receive the same instance.
        this.getActiveRideStatusProvider = DoubleCheck.provider(ApplicationModule_ProvideGetActiveRideStatusFactory.create(applicationModule, rideRepositoryProvider, rideUpdateBusProvider, rideStatusDataStoreProvider, onRideExtraInfoChangedProvider, hintStoreProvider, appRepositoryProvider, showActiveRideNotificationProvider, updateRideStatusProvider));
        this.rideStatusApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRideStatusApiFactory.create(applicationModule, retrofitProvider));
        this.activeRideRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideActiveRideRepositoryFactory.create(applicationModule, rideStatusApiProvider));
        this.rideOptionsStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideRideOptionsStoreFactory.create(applicationModule));
        // Argument order must match the parameter order of RideDependencies_Factory.create, and
        // all sixteen providers must be assigned earlier in this method.
        this.rideDependenciesProvider = DoubleCheck.provider(RideDependencies_Factory.create(rideRepositoryProvider, rideStatusDataStoreProvider, rideStatusTrackerProvider, screenEventBusProvider, tripEventBusProvider, localSettingsProvider, driverEventBusProvider, rideLocalStorageProvider, rideRequestStoreProvider, locationSuggestionRepositoryProvider, getActiveRideStatusProvider, rideUpdateBusProvider, activeRideRepositoryProvider, rideStatusStoreProvider, onRideExtraInfoChangedProvider, rideOptionsStoreProvider));
        this.openDrawerBusProvider = DoubleCheck.provider(ApplicationModule_ProvideOpenDrawerBusFactory.create(applicationModule));
        this.rideNavigationProvider = DoubleCheck.provider(ApplicationModule_ProvideRideNavigationFactory.create(applicationModule));
        this.homeNavigationProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeNavigationFactory.create(applicationModule));
        this.ticketNavigationProvider = DoubleCheck.provider(ApplicationModule_ProvideTicketNavigationFactory.create(applicationModule));
        this.userNavigationProvider = DoubleCheck.provider(ApplicationModule_ProvideUserNavigationFactory.create(applicationModule));
        // The four navigation providers it combines are assigned on the four lines directly above.
        this.navigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(applicationModule, rideNavigationProvider, homeNavigationProvider, ticketNavigationProvider, userNavigationProvider));
        this.smartLocationApiProvider = DoubleCheck.provider(ApplicationModule_ProvideSmartLocationApiFactory.create(applicationModule, retrofitProvider));
        this.smartLocationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSmartLocationRepositoryFactory.create(applicationModule, smartLocationApiProvider));
        this.showDialogRequestBusProvider = DoubleCheck.provider(ApplicationModule_ProvideShowDialogRequestBusFactory.create(applicationModule));
        this.pushEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvidePushEventBusFactory.create(applicationModule));
        // Needs showDialogRequestBusProvider and pushEventBusProvider from the surrounding lines
        // and notificationHandlerProvider from earlier. The chabokAgentProvider on the next line
        // needs this dispatcher in turn, so the two must stay in this order.
        this.pushDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvidePushDispatcherFactory.create(applicationModule, contextProvider, gsonProvider, showDialogRequestBusProvider, notificationHandlerProvider, pushEventBusProvider));
        this.chabokAgentProvider = DoubleCheck.provider(ApplicationModule_ProvideChabokAgentFactory.create(applicationModule, contextProvider, pushDispatcherProvider, userRepositoryProvider));
        this.flurryAgentProvider = DoubleCheck.provider(ApplicationModule_ProvideFlurryAgentFactory.create(applicationModule));
        this.mideraProxyProvider = DoubleCheck.provider(DevToolsModule_ProvideMideraProxyFactory.create(devToolsModule));
        this.activeRideStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideActiveRideStoreFactory.create(applicationModule, activeRideRepositoryProvider));
        this.favoriteApiProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoriteApiFactory.create(applicationModule, retrofitProvider));
        this.favoriteRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoriteRepositoryFactory.create(applicationModule, favoriteApiProvider));
        this.locationApiProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationApiFactory.create(applicationModule, retrofitProvider));
        this.locationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationRepositoryFactory.create(applicationModule, locationApiProvider));
        this.appStateProvider = DoubleCheck.provider(ApplicationModule_ProvideAppStateFactory.create(applicationModule));
        this.faqApiProvider = DoubleCheck.provider(ApplicationModule_ProvideFaqApiFactory.create(applicationModule, retrofitProvider));
        this.faqRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFaqRepositoryFactory.create(applicationModule, faqApiProvider));
        this.hintCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideHintCacheFactory.create(applicationModule));
        this.appPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideAppPreferencesFactory.create(applicationModule));
        this.sessionStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionStoreFactory.create(applicationModule));
        this.featureFlagsProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureFlagsFactory.create(applicationModule));
        this.devicePreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideDevicePreferencesFactory.create(applicationModule, contextProvider));
        this.activeRideDataSourceProvider = DoubleCheck.provider(ApplicationModule_ProvideActiveRideDataSourceFactory.create(applicationModule, locationTrackerProvider, timeTickerProvider, appRepositoryProvider));
        this.supportDataSourceProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportDataSourceFactory.create(applicationModule, hintCacheProvider));
        // Unscoped: each get() builds a new ResourceResolver around the shared Context, and the
        // StringResolver on the next line behaves the same way.
        this.resourceResolverProvider = ResourceResolver_Factory.create(contextProvider);
        this.stringResolverProvider = StringResolver_Factory.create(contextProvider);
        this.creditApiProvider = DoubleCheck.provider(ApplicationModule_ProvideCreditApiFactory.create(applicationModule, retrofitProvider));
        this.creditRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCreditRepositoryFactory.create(applicationModule, creditApiProvider));
        this.creditStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideCreditStoreFactory.create(applicationModule));
        this.creditCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideCreditCacheFactory.create(applicationModule, creditStoreProvider));
        // Needs the credit repository and credit cache, and the cache needs the credit store, so
        // the four credit lines keep this order.
        this.creditDataSourceProvider = DoubleCheck.provider(ApplicationModule_ProvideCreditDataSourceFactory.create(applicationModule, creditRepositoryProvider, creditCacheProvider));
        this.debugInspectorProvider = DoubleCheck.provider(DevToolsModule_ProvideDebugInspectorFactory.create(devToolsModule));
        this.searchApiProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchApiFactory.create(applicationModule, retrofitProvider));
        this.searchRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchRepositoryFactory.create(applicationModule, searchApiProvider));
        this.bannerStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideBannerStoreFactory.create(applicationModule));
        this.deepLinkStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideDeepLinkStoreFactory.create(applicationModule));
        this.hintSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideHintSettingsFactory.create(applicationModule));
        this.hintApiProvider = DoubleCheck.provider(ApplicationModule_ProvideHintApiFactory.create(applicationModule, retrofitProvider));
        this.hintRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideHintRepositoryFactory.create(applicationModule, hintApiProvider));
        this.addressRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAddressRepositoryFactory.create(applicationModule, locationApiProvider));
        this.updateDeviceProvider = DoubleCheck.provider(ApplicationModule_ProvideUpdateDeviceFactory.create(applicationModule, userRepositoryProvider, deviceRepositoryProvider));
        this.fcmTokenStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideFcmTokenStoreFactory.create(applicationModule));
        this.rideInfoApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRideInfoApiFactory.create(applicationModule, retrofitProvider));
        this.rideInfoRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRideInfoRepositoryFactory.create(applicationModule, rideInfoApiProvider));
        // Assigned last in part one because initProvidersPartTwo passes it to the GetRideInfo
        // factory on its first line.
        this.observeActiveRideProvider = DoubleCheck.provider(ApplicationModule_ProvideObserveActiveRideFactory.create(applicationModule, rideRepositoryProvider, rideStatusDataStoreProvider, rideUpdateBusProvider, onRideExtraInfoChangedProvider, hintStoreProvider, appRepositoryProvider, showActiveRideNotificationProvider, updateRideStatusProvider, rideOptionsStoreProvider));
    }

    // Second half of the provider graph; relies on providers created in initProvidersPartOne.
    public final void initProvidersPartTwo(ApplicationModule applicationModule, DevToolsModule devToolsModule, ApiModule apiModule, NetworkModule networkModule) {
        // Its inputs, observeActiveRideProvider, rideRepositoryProvider,
        // rideInfoRepositoryProvider and hintStoreProvider, all come from initProvidersPartOne.
        this.getRideInfoProvider = DoubleCheck.provider(ApplicationModule_ProvideGetRideInfoFactory.create(applicationModule, rideRepositoryProvider, rideInfoRepositoryProvider, hintStoreProvider, observeActiveRideProvider));
        this.rideCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideRideCacheFactory.create(applicationModule));
        this.endpointProvider = DoubleCheck.provider(NetworkModule_ProvideEndpointFactory.create(networkModule, retrofitProvider));
        // Aggregates most of the graph, so it must follow every provider it lists, including
        // getRideInfoProvider, rideCacheProvider and endpointProvider set just above. The
        // arguments match KoinApplicationModules_Factory.create by position, so any insertion or
        // reordering here has to be mirrored in that factory's parameter list.
        this.koinApplicationModulesProvider = DoubleCheck.provider(KoinApplicationModules_Factory.create(userDependenciesProvider, rideDependenciesProvider, accountStorageProvider, locationTrackerProvider, timeTickerProvider, openDrawerBusProvider, navigatorProvider, smartLocationRepositoryProvider, deviceRepositoryProvider, chabokAgentProvider, retrofitProvider, appRepositoryProvider, flurryAgentProvider, mideraProxyProvider, notificationHandlerProvider, activeRideStoreProvider,
                favoriteRepositoryProvider, locationRepositoryProvider, appStateProvider, faqRepositoryProvider, hintCacheProvider, appPreferencesProvider, sessionStoreProvider, featureFlagsProvider, devicePreferencesProvider, activeRideDataSourceProvider, supportDataSourceProvider, resourceResolverProvider, stringResolverProvider, creditRepositoryProvider, creditDataSourceProvider, creditStoreProvider, pushEventBusProvider, debugInspectorProvider, searchRepositoryProvider, bannerStoreProvider,
                deepLinkStoreProvider, hintSettingsProvider, hintRepositoryProvider, addressRepositoryProvider, updateDeviceProvider, fcmTokenStoreProvider, hintStoreProvider, rideInfoRepositoryProvider, getRideInfoProvider, activeRideRepositoryProvider, onRideExtraInfoChangedProvider, locationSuggestionApiProvider, rideCacheProvider, endpointProvider, okHttpClientProvider, gsonProvider, metrixDataStoreProvider));
        this.watchTowerProxyProvider = DoubleCheck.provider(DevToolsModule_ProvideWatchTowerProxyFactory.create(devToolsModule));
        // This exposes the component itself as a provider. `this` is handed out before the
        // constructor has returned. That is workable because scopeTreeProvider is lazy: the
        // ScopeTree is not built until scopeTree() or some other consumer calls get(), and by then
        // both init methods have finished.
        this.appComponentProvider = InstanceFactory.<AppComponent>create(this);
        // Must follow appComponentProvider, because the scope tree is built from this component.
        this.scopeTreeProvider = DoubleCheck.provider(ApplicationModule_ProvideScopeTreeFactory.create(applicationModule, appComponentProvider));
        this.inRideNotificationDismissHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideInRideNotificationDismissHandlerFactory.create(applicationModule, rideStatusDataStoreProvider, notificationHandlerProvider));
        this.fcmTokenRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFcmTokenRepositoryFactory.create(applicationModule, fcmTokenStoreProvider));
        // Needs fcmTokenRepositoryProvider from the line above and deviceRepositoryProvider from
        // part one.
        this.setFcmTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideSetFcmTokenFactory.create(applicationModule, deviceRepositoryProvider, fcmTokenRepositoryProvider));
    }

    @Override
    public RootComponent.Builder rootComponent() {
        return new RootComponentBuilder();
    }

    /**
     * Pulls the app repository eagerly. The first receiver injected forces the scoped
     * AppRepository to be built on the calling thread if nothing has requested it yet.
     */
    public final NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver receiver) {
        NetworkChangeReceiver_MembersInjector.injectAppRepository(receiver, appRepositoryProvider.get());
        return receiver;
    }

    @Override
    public app.arch.component.ScopeTree scopeTree() {
        return scopeTreeProvider.get();
    }

    @Override
    public ServiceComponent.Builder serviceComponent() {
        return new ServiceComponentBuilder();
    }

    /**
     * Everything except the metrix data store is passed as a DoubleCheck.lazy wrapper, so the
     * application decides when each dependency gets created. A Lazy built over a scoped provider
     * returns the same singleton the rest of the graph sees, not a private copy. The
     * metrixDataStoreProvider.get() call at the end is eager and builds that store during
     * injection, along with anything it needs that does not exist yet.
     */
    public final PassengerApplication injectPassengerApplication(PassengerApplication application) {
        PassengerApplication_MembersInjector.injectMultiDex(application, DoubleCheck.lazy(multiDexProxyProvider));
        PassengerApplication_MembersInjector.injectTimberProxy(application, DoubleCheck.lazy(timberProxyProvider));
        PassengerApplication_MembersInjector.injectAndroidDevMetricsProxy(application, DoubleCheck.lazy(androidDevMetricsProxyProvider));
        PassengerApplication_MembersInjector.injectKoinApplicationModules(application, DoubleCheck.lazy(koinApplicationModulesProvider));
        PassengerApplication_MembersInjector.injectFlurryAgent(application, DoubleCheck.lazy(flurryAgentProvider));
        PassengerApplication_MembersInjector.injectChabokAgent(application, DoubleCheck.lazy(chabokAgentProvider));
        PassengerApplication_MembersInjector.injectWatchTowerProxy(application, DoubleCheck.lazy(watchTowerProxyProvider));
        PassengerApplication_MembersInjector.injectMideraProxy(application, DoubleCheck.lazy(mideraProxyProvider));
        PassengerApplication_MembersInjector.injectAppRepository(application, DoubleCheck.lazy(appRepositoryProvider));
        PassengerApplication_MembersInjector.injectMetrixDataStore(application, metrixDataStoreProvider.get());
        return application;
    }

    /**
     * Part one must run before part two. Part two passes fields such as observeActiveRideProvider,
     * retrofitProvider and most of the scoped providers into factories, and a factory keeps the
     * Provider reference it is given at create time. If the two calls were swapped, those
     * factories would capture null fields, and the first get() through them would throw a
     * NullPointerException.
     */
    public AppComponent2(ApplicationModule applicationModule, DevToolsModule devToolsModule, ApiModule apiModule, NetworkModule networkModule) {
        initProvidersPartOne(applicationModule, devToolsModule, apiModule, networkModule);
        initProvidersPartTwo(applicationModule, devToolsModule, apiModule, networkModule);
    }

    @Override
    public void injectTo(PassengerApplication application) {
        injectPassengerApplication(application);
    }

    public final class AppWidgetComponentImpl implements AppWidgetComponent {
        public AppWidgetComponentImpl() {}

        @Override
        public void inject(FavoriteShortcutAppWidgetProvider provider) {}

        @Override
        public void inject(OBPAppWidgetProvider provider) {}
    }

    public final class AppWidgetComponentBuilder implements AppWidgetComponent.Builder {
        public AppWidgetComponentBuilder() {}

        @Override
        public AppWidgetComponent build() {
            return new AppWidgetComponentImpl();
        }
    }

    /**
     * An inner, non-static class that reads the parent's scoped providers through
     * AppComponent2.this. The push dispatcher, notification handler and SetFcmToken it injects are
     * therefore the component-wide instances, the same ones other services get.
     */
    public final class CloudMessagingServiceComponentImpl implements CloudMessagingServiceComponent {
        public final CloudMessagingService injectCloudMessagingService(CloudMessagingService service) {
            CloudMessagingService_MembersInjector.injectPushDispatcher(service, AppComponent2.this.pushDispatcherProvider.get());
            CloudMessagingService_MembersInjector.injectNotificationHandler(service, AppComponent2.this.notificationHandlerProvider.get());
            CloudMessagingService_MembersInjector.injectSetFcmToken(service, AppComponent2.this.setFcmTokenProvider.get());
            return service;
        }

        @Override
        public void inject(CloudMessagingService service) {
            injectCloudMessagingService(service);
        }

        public CloudMessagingServiceComponentImpl() {}
    }

    public final class CloudMessagingServiceComponentBuilder implements CloudMessagingServiceComponent.Builder {
        public CloudMessagingServiceComponentBuilder() {}

        @Override
        public CloudMessagingServiceComponent build() {
            return new CloudMessagingServiceComponentImpl();
        }
    }

    /**
     * Holds its own widget providers, scoped to this ServiceComponentImpl instance. Every
     * ServiceComponentBuilder.build() therefore yields a fresh WidgetRepository, while the ride
     * repository, notification handler and other parent objects stay shared.
     */
    public final class ServiceComponentImpl implements ServiceComponent {
        public Provider<app.platform.widget.WidgetDataSource> widgetDataSourceProvider;
        public Provider<app.platform.storage.WidgetStorage> widgetStorageProvider;
        public Provider<app.data.repository.WidgetRepository> widgetRepositoryProvider;

        /**
         * widgetRepositoryProvider must come last because it captures the two providers assigned
         * before it.
         */
        public final void initialize(ServiceModule serviceModule) {
            widgetDataSourceProvider = DoubleCheck.provider(ServiceModule_ProvideWidgetDataSourceFactory.create(serviceModule));
            widgetStorageProvider = DoubleCheck.provider(ServiceModule_ProvideWidgetStorageFactory.create(serviceModule, AppComponent2.this.contextProvider));
            widgetRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideWidgetRepositoryFactory.create(serviceModule, widgetDataSourceProvider, widgetStorageProvider));
        }

        public final FavoriteListWidgetService injectFavoriteListWidgetService(FavoriteListWidgetService service) {
            FavoriteListWidgetService_MembersInjector.injectSmartLocationRepository(service, AppComponent2.this.smartLocationRepositoryProvider.get());
            return service;
        }

        public final FavoriteSollaNorService injectFavoriteSollaNorService(FavoriteSollaNorService service) {
            FavoriteSollaNorService_MembersInjector.injectWidgetRepository(service, widgetRepositoryProvider.get());
            return service;
        }

        public final RidePollingService injectRidePollingService(RidePollingService service) {
            // RidePollingService receives the same scoped ride repository, GetActiveRideStatus and
            // OnRideExtraInfoChanged instances that RideDependencies was wired with.
            RidePollingService_MembersInjector.injectRideRepository(service, AppComponent2.this.rideRepositoryProvider.get());
            RidePollingService_MembersInjector.injectNotificationHandler(service, AppComponent2.this.notificationHandlerProvider.get());
            RidePollingService_MembersInjector.injectGetActiveRideStatus(service, AppComponent2.this.getActiveRideStatusProvider.get());
            RidePollingService_MembersInjector.injectOnRideExtraInfoChanged(service, AppComponent2.this.onRideExtraInfoChangedProvider.get());
            RidePollingService_MembersInjector.injectUserRepository(service, AppComponent2.this.userRepositoryProvider.get());
            RidePollingService_MembersInjector.injectInRideNotificationDismissHandler(service, AppComponent2.this.inRideNotificationDismissHandlerProvider.get());
            return service;
        }

        @Override
        public void inject(RidePollingService service) {
            injectRidePollingService(service);
        }

        public ServiceComponentImpl(ServiceModule serviceModule) {
            initialize(serviceModule);
        }

        @Override
        public void inject(FavoriteListWidgetService service) {
            injectFavoriteListWidgetService(service);
        }

        @Override
        public void inject(FavoriteSollaNorService service) {
            injectFavoriteSollaNorService(service);
        }
    }

    public final class ServiceComponentBuilder implements ServiceComponent.Builder {
        public ServiceComponentBuilder() {}

        @Override
        public ServiceComponent build() {
            // A new ServiceModule is made on every build(), and this builder has no way to pass in
            // a different one.
            return new ServiceComponentImpl(new ServiceModule());
        }
    }

    /**
     * Keeps no state of its own. Each child builder it returns creates a new child component, and
     * every child resolves shared objects through AppComponent2.this.
     */
    public final class RootComponentImpl implements RootComponent {
        @Override
        public FaqQuestionComponent.Builder faqQuestionComponent() {
            return new FaqQuestionComponentBuilder();
        }

        @Override
        public FaqSubcategoryComponent.Builder faqSubcategoryComponent() {
            return new FaqSubcategoryComponentBuilder();
        }

        @Override
        public LoggedInComponent.Builder loggedInComponent() {
            return new LoggedInComponentBuilder();
        }

        @Override
        public SupportAndTicketingComponent.Builder supportAndTicketingComponent() {
            return new SupportAndTicketingComponentBuilder();
        }

        public RootComponentImpl() {}

        @Override
        public void injectTo(ControllerActivity activity) {}

        @Override
        public void injectTo(RideActivity activity) {}

        public final class FaqSubcategoryComponentImpl implements FaqSubcategoryComponent {
            public final FaqSubcategoryController injectFaqSubcategoryController(FaqSubcategoryController controller) {
                // Every controller injected through these child components gets the same
                // OpenDrawerBus, because openDrawerBusProvider is scoped on the root component.
                BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void inject(FaqSubcategoryController controller) {
                injectFaqSubcategoryController(controller);
            }

            public FaqSubcategoryComponentImpl() {}
        }

        public final class FaqSubcategoryComponentBuilder implements FaqSubcategoryComponent.Builder {
            public FaqSubcategoryComponentBuilder() {}

            @Override
            public FaqSubcategoryComponent build() {
                return new FaqSubcategoryComponentImpl();
            }
        }

        public final class FaqQuestionComponentImpl implements FaqQuestionComponent {
            public final FaqQuestionController injectFaqQuestionController(FaqQuestionController controller) {
                BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void inject(FaqQuestionController controller) {
                injectFaqQuestionController(controller);
            }

            @Override
            public SendTicketComponent.Builder sendTicketComponent() {
                return new SendTicketComponentBuilder();
            }

            public FaqQuestionComponentImpl() {}

            public final class SendTicketComponentImpl implements SendTicketComponent {
                public final SendTicketController injectSendTicketController(SendTicketController controller) {
                    BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                    return controller;
                }

                @Override
                public void injectTo(SendTicketController controller) {
                    injectSendTicketController(controller);
                }

                public SendTicketComponentImpl() {}
            }

            public final class SendTicketComponentBuilder implements SendTicketComponent.Builder {
                public SendTicketComponentBuilder() {}

                @Override
                public SendTicketComponent build() {
                    return new SendTicketComponentImpl();
                }
            }
        }

        public final class FaqQuestionComponentBuilder implements FaqQuestionComponent.Builder {
            public FaqQuestionComponentBuilder() {}

            @Override
            public FaqQuestionComponent build() {
                return new FaqQuestionComponentImpl();
            }
        }

        public final class SupportAndTicketingComponentImpl implements SupportAndTicketingComponent {
            public final TicketMainController injectTicketMainController(TicketMainController controller) {
                BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void injectTo(TicketMainController controller) {
                injectTicketMainController(controller);
            }

            @Override
            public TicketComponent.Builder ticketComponent() {
                return new TicketComponentBuilder();
            }

            public SupportAndTicketingComponentImpl() {}

            public final class TicketComponentImpl implements TicketComponent {
                public final TicketMessagesController injectTicketMessagesController(TicketMessagesController controller) {
                    BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                    return controller;
                }

                @Override
                public void injectTo(TicketMessagesController controller) {
                    injectTicketMessagesController(controller);
                }

                @Override
                public TicketMessageDetailsComponent.Builder ticketMessageDetails() {
                    return new TicketMessageDetailsComponentBuilder();
                }

                public TicketComponentImpl() {}

                public final class TicketMessageDetailsComponentImpl implements TicketMessageDetailsComponent {
                    public final TicketMessageDetailsController injectTicketMessageDetailsController(TicketMessageDetailsController controller) {
                        BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                        return controller;
                    }

                    @Override
                    public void injectTo(TicketMessageDetailsController controller) {
                        injectTicketMessageDetailsController(controller);
                    }

                    public TicketMessageDetailsComponentImpl() {}
                }

                public final class TicketMessageDetailsComponentBuilder implements TicketMessageDetailsComponent.Builder {
                    public TicketMessageDetailsComponentBuilder() {}

                    @Override
                    public TicketMessageDetailsComponent build() {
                        return new TicketMessageDetailsComponentImpl();
                    }
                }
            }

            public final class TicketComponentBuilder implements TicketComponent.Builder {
                public TicketComponentBuilder() {}

                @Override
                public TicketComponent build() {
                    return new TicketComponentImpl();
                }
            }
        }

        public final class SupportAndTicketingComponentBuilder implements SupportAndTicketingComponent.Builder {
            public SupportAndTicketingComponentBuilder() {}

            @Override
            public SupportAndTicketingComponent build() {
                return new SupportAndTicketingComponentImpl();
            }
        }

        /**
         * Owns two providers scoped to this LoggedInComponentImpl, so there is one MapDecorator
         * and one ActivateFavoriteInteractionBus per logged-in component. Each new
         * LoggedInComponent from build() gets new instances of both, while application-wide
         * objects stay shared through AppComponent2.this.
         */
        public final class LoggedInComponentImpl implements LoggedInComponent {
            public Provider<MapDecorator> mapDecoratorProvider;
            public Provider<ActivateFavoriteInteractionBus> activateFavoriteInteractionBusProvider;

            @Override
            public ArticleComponent.Builder articleComponent() {
                return new ArticleComponentBuilder();
            }

            @Override
            public ArticleDetailsComponent.Builder articleDetailsComponentBuilder() {
                return new ArticleDetailsComponentBuilder();
            }

            public final void initialize(LoggedInModule loggedInModule) {
                // The MapDecorator belongs to this logged-in component, but the appRepository and
                // locationTracker providers it is built from are the root component's singletons.
                mapDecoratorProvider = DoubleCheck.provider(MapDecorator_Factory.create(AppComponent2.this.appRepositoryProvider, AppComponent2.this.locationTrackerProvider));
                activateFavoriteInteractionBusProvider = DoubleCheck.provider(LoggedInModule_ProvideActivateFavoriteInteractionBusFactory.create(loggedInModule));
            }

            /**
             * LoggedInController and any InRideController injected through a child of this same
             * logged-in component receive the same MapDecorator and
             * ActivateFavoriteInteractionBus, because both read this instance's providers.
             */
            public final LoggedInController injectLoggedInController(LoggedInController controller) {
                LoggedInController_MembersInjector.injectMapDecorator(controller, mapDecoratorProvider.get());
                LoggedInController_MembersInjector.injectShowDialogRequestBus(controller, AppComponent2.this.showDialogRequestBusProvider.get());
                LoggedInController_MembersInjector.injectFlurryAgent(controller, AppComponent2.this.flurryAgentProvider.get());
                LoggedInController_MembersInjector.injectAppRepository(controller, AppComponent2.this.appRepositoryProvider.get());
                LoggedInController_MembersInjector.injectActivateFavoriteInteractionBus(controller, activateFavoriteInteractionBusProvider.get());
                LoggedInController_MembersInjector.injectNavigator(controller, AppComponent2.this.navigatorProvider.get());
                return controller;
            }

            @Override
            public DeveloperSettingsComponent.Builder developerSettingsComponent() {
                return new DeveloperSettingsComponentBuilder();
            }

            @Override
            public void inject(LoggedInController controller) {
                injectLoggedInController(controller);
            }

            @Override
            public PostRequestComponent.Builder postRequestComponent() {
                return new PostRequestComponentBuilder();
            }

            @Override
            public ProductSelectionComponent.Builder productSelectionComponent() {
                return new ProductSelectionComponentBuilder();
            }

            @Override
            public RideHistoryComponent.Builder rideHistoryComponent() {
                return new RideHistoryComponentBuilder();
            }

            @Override
            public WebViewComponent.Builder webViewComponent() {
                return new WebViewComponentBuilder();
            }

            public LoggedInComponentImpl(LoggedInModule loggedInModule) {
                initialize(loggedInModule);
            }

            public final class ArticleDetailsComponentImpl implements ArticleDetailsComponent {
                public ArticleDetailsComponentImpl() {}

                @Override
                public void injectTo(ArticleDetailsScreen screen) {}
            }

            public final class ArticleDetailsComponentBuilder implements ArticleDetailsComponent.Builder {
                public ArticleDetailsComponentBuilder() {}

                @Override
                public ArticleDetailsComponent build() {
                    return new ArticleDetailsComponentImpl();
                }
            }

            public final class ArticleComponentImpl implements ArticleComponent {
                public ArticleComponentImpl() {}

                @Override
                public void injectTo(ArticleScreen screen) {}
            }

            public final class ArticleComponentBuilder implements ArticleComponent.Builder {
                public ArticleComponentBuilder() {}

                @Override
                public ArticleComponent build() {
                    return new ArticleComponentImpl();
                }
            }

            public final class ProductSelectionComponentImpl implements ProductSelectionComponent {
                public ProductSelectionComponentImpl() {}
            }

            public final class ProductSelectionComponentBuilder implements ProductSelectionComponent.Builder {
                public ProductSelectionComponentBuilder() {}

                @Override
                public ProductSelectionComponent build() {
                    return new ProductSelectionComponentImpl();
                }
            }

            public final class WebViewComponentImpl implements WebViewComponent {
                public WebViewComponentImpl() {}

                @Override
                public void injectTo(WebViewController controller) {}
            }

            public final class WebViewComponentBuilder implements WebViewComponent.Builder {
                public WebViewComponentBuilder() {}

                @Override
                public WebViewComponent build() {
                    return new WebViewComponentImpl();
                }
            }

            public final class RideHistoryComponentImpl implements RideHistoryComponent {
                public final RideHistoryController injectRideHistoryController(RideHistoryController controller) {
                    BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                    RideHistoryController_MembersInjector.injectFlurryAgent(controller, AppComponent2.this.flurryAgentProvider.get());
                    return controller;
                }

                @Override
                public void inject(RideHistoryController controller) {
                    injectRideHistoryController(controller);
                }

                @Override
                public RideHistoryDetailsComponent.Builder rideHistoryDetailsComponent() {
                    return new RideHistoryDetailsComponentBuilder();
                }

                public RideHistoryComponentImpl() {}

                public final class RideHistoryDetailsComponentImpl implements RideHistoryDetailsComponent {
                    public final RideHistoryDetailsController injectRideHistoryDetailsController(RideHistoryDetailsController controller) {
                        BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                        RideHistoryDetailsController_MembersInjector.injectAppRepository(controller, AppComponent2.this.appRepositoryProvider.get());
                        return controller;
                    }

                    @Override
                    public void inject(RideHistoryDetailsController controller) {
                        injectRideHistoryDetailsController(controller);
                    }

                    public RideHistoryDetailsComponentImpl() {}
                }

                public final class RideHistoryDetailsComponentBuilder implements RideHistoryDetailsComponent.Builder {
                    public RideHistoryDetailsComponentBuilder() {}

                    @Override
                    public RideHistoryDetailsComponent build() {
                        return new RideHistoryDetailsComponentImpl();
                    }
                }
            }

            public final class RideHistoryComponentBuilder implements RideHistoryComponent.Builder {
                public RideHistoryComponentBuilder() {}

                @Override
                public RideHistoryComponent build() {
                    return new RideHistoryComponentImpl();
                }
            }

            public final class DeveloperSettingsComponentImpl implements DeveloperSettingsComponent {
                public DeveloperSettingsComponentImpl() {}
            }

            public final class DeveloperSettingsComponentBuilder implements DeveloperSettingsComponent.Builder {
                public DeveloperSettingsComponentBuilder() {}

                @Override
                public DeveloperSettingsComponent build() {
                    return new DeveloperSettingsComponentImpl();
                }
            }

            public final class PostRequestComponentImpl implements PostRequestComponent {
                @Override
                public BrateNorComponent.Builder brateNorComponent() {
                    return new BrateNorComponentBuilder();
                }

                @Override
                public InRideComponent.Builder inRideComponent() {
                    return new InRideComponentBuilder();
                }

                public PostRequestComponentImpl() {}

                /**
                 * The map presenter and the two bottom-sheet buses are scoped to this
                 * InRideComponentImpl, so controllers injected through one in-ride component share
                 * them, and a newly built in-ride component gets fresh ones. The favorite bus and
                 * map decorator come from the enclosing LoggedInComponentImpl.
                 */
                public final class InRideComponentImpl implements InRideComponent {
                    public Provider<InRideMapPresenter> mapPresenterProvider;
                    public Provider<BottomSheetStateBus> bottomSheetStateBusProvider;
                    public Provider<BottomSheetStateChangeBus> bottomSheetStateChangeBusProvider;

                    public final void initialize(InRideModule inRideModule) {
                        // Built only from the root Context and scoped to this in-ride component.
                        mapPresenterProvider = DoubleCheck.provider(InRideMapPresenter_Factory.create(AppComponent2.this.contextProvider));
                        bottomSheetStateBusProvider = DoubleCheck.provider(InRideModule_ProvideBottomSheetStateBusFactory.create(inRideModule));
                        bottomSheetStateChangeBusProvider = DoubleCheck.provider(InRideModule_ProvideBottomSheetStateChangeBusFactory.create(inRideModule));
                    }

                    public final InRideController injectInRideController(InRideController controller) {
                        BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                        InRideController_MembersInjector.injectMapPresenter(controller, mapPresenterProvider.get());
                        InRideController_MembersInjector.injectBottomSheetStateBus(controller, bottomSheetStateBusProvider.get());
                        InRideController_MembersInjector.injectBottomSheetStateChangeBus(controller, bottomSheetStateChangeBusProvider.get());
                        // Taken from the enclosing logged-in component instead of being created
                        // here, so this controller and LoggedInController hold the same bus
                        // instance.
                        InRideController_MembersInjector.injectActivateFavoriteInteractionBus(controller,
                                LoggedInComponentImpl.this.activateFavoriteInteractionBusProvider.get());
                        InRideController_MembersInjector.injectFlurryAgent(controller, AppComponent2.this.flurryAgentProvider.get());
                        InRideController_MembersInjector.injectMapDecorator(controller, LoggedInComponentImpl.this.mapDecoratorProvider.get());
                        return controller;
                    }

                    @Override
                    public CancellationComponent.Builder cancellationComponentBuilder() {
                        return new CancellationComponentBuilder();
                    }

                    @Override
                    public void injectTo(InRideController controller) {
                        injectInRideController(controller);
                    }

                    @Override
                    public ShareRideComponent.Builder shareRideComponentBuilder() {
                        return new ShareRideComponentBuilder();
                    }

                    @Override
                    public WaitingTimeComponent.Builder waitingTimeComponent() {
                        return new WaitingTimeComponentBuilder();
                    }

                    public InRideComponentImpl(InRideModule inRideModule) {
                        initialize(inRideModule);
                    }

                    public final class CancellationComponentImpl implements CancellationComponent {
                        public CancellationComponentImpl() {}

                        @Override
                        public void injectTo(CancellationPenaltyController controller) {}
                    }

                    public final class CancellationComponentBuilder implements CancellationComponent.Builder {
                        public CancellationComponentBuilder() {}

                        @Override
                        public CancellationComponent build() {
                            return new CancellationComponentImpl();
                        }
                    }

                    public final class ShareRideComponentImpl implements ShareRideComponent {
                        public ShareRideComponentImpl() {}

                        @Override
                        public void inject(ShareRideController controller) {}
                    }

                    public final class ShareRideComponentBuilder implements ShareRideComponent.Builder {
                        public ShareRideComponentBuilder() {}

                        @Override
                        public ShareRideComponent build() {
                            return new ShareRideComponentImpl();
                        }
                    }

                    public final class WaitingTimeComponentImpl implements WaitingTimeComponent {
                        public final WaitingTimeController injectWaitingTimeController(WaitingTimeController controller) {
                            BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                            // Unlike the in-ride presenter, this one is constructed directly on
                            // every injection, so two WaitingTimeControllers never share a
                            // WaitingTimeMapPresenter.
                            WaitingTimeController_MembersInjector.injectMapPresenter(controller, new WaitingTimeMapPresenter());
                            return controller;
                        }

                        @Override
                        public void injectTo(WaitingTimeController controller) {
                            injectWaitingTimeController(controller);
                        }

                        public WaitingTimeComponentImpl() {}
                    }

                    public final class WaitingTimeComponentBuilder implements WaitingTimeComponent.Builder {
                        public WaitingTimeComponentBuilder() {}

                        @Override
                        public WaitingTimeComponent build() {
                            return new WaitingTimeComponentImpl();
                        }

                        @Override
                        @Deprecated
                        public WaitingTimeComponentBuilder waitingTimeModule(WaitingTimeModule waitingTimeModule) {
                            Preconditions.checkNotNull(waitingTimeModule);
                            return this;
                        }
                    }
                }

                public final class InRideComponentBuilder implements InRideComponent.Builder {
                    public InRideModule inRideModule;

                    public InRideComponentBuilder() {}

                    @Override
                    public InRideComponent build() {
                        // The default module is created once and stored in the field. Calling
                        // build() again on the same builder reuses it, while still creating a new
                        // InRideComponentImpl with new scoped providers.
                        if (inRideModule == null) {
                            inRideModule = new InRideModule();
                        }
                        return new InRideComponentImpl(inRideModule);
                    }

                    @Override
                    public InRideComponentBuilder inRideModule(InRideModule module) {
                        // Preconditions.checkNotNull throws a NullPointerException for a null
                        // module and otherwise returns it, so a null can never reach build().
                        inRideModule = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                public final class BrateNorComponentImpl implements BrateNorComponent {
                    public final BrateNorController injectBrateNorController(BrateNorController controller) {
                        BaseController_MembersInjector.injectOpenDrawerBus(controller, AppComponent2.this.openDrawerBusProvider.get());
                        return controller;
                    }

                    @Override
                    public void injectTo(BrateNorController controller) {
                        injectBrateNorController(controller);
                    }

                    public BrateNorComponentImpl() {}
                }

                public final class BrateNorComponentBuilder implements BrateNorComponent.Builder {
                    public BrateNorComponentBuilder() {}

                    @Override
                    public BrateNorComponent build() {
                        return new BrateNorComponentImpl();
                    }
                }
            }

            public final class PostRequestComponentBuilder implements PostRequestComponent.Builder {
                public PostRequestComponentBuilder() {}

                @Override
                public PostRequestComponent build() {
                    return new PostRequestComponentImpl();
                }
            }
        }

        public final class LoggedInComponentBuilder implements LoggedInComponent.Builder {
            public LoggedInModule loggedInModule;

            public LoggedInComponentBuilder() {}

            @Override
            public LoggedInComponent build() {
                // Same fallback as the in-ride builder: a later build() reuses the LoggedInModule
                // created here but yields a new LoggedInComponentImpl with its own MapDecorator
                // and bus.
                if (loggedInModule == null) {
                    loggedInModule = new LoggedInModule();
                }
                return new LoggedInComponentImpl(loggedInModule);
            }

            @Override
            public LoggedInComponentBuilder loggedInModule(LoggedInModule module) {
                loggedInModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            @Deprecated
            public LoggedInComponentBuilder mapModule(MapModule mapModule) {
                Preconditions.checkNotNull(mapModule);
                return this;
            }
        }
    }

    public final class RootComponentBuilder implements RootComponent.Builder {
        public RootComponentBuilder() {}

        @Override
        public RootComponent build() {
            return new RootComponentImpl();
        }

        @Override
        @Deprecated
        public RootComponentBuilder rootModule(RootModule rootModule) {
            Preconditions.checkNotNull(rootModule);
            return this;
        }
    }

    /**
     * Only applicationModule is required; the other three modules fall back to default instances
     * in build(). Setters may be called in any order, and calling one again replaces the module
     * passed earlier. Each setter rejects null with a NullPointerException.
     */
    public static final class Builder {
        public ApplicationModule applicationModule;
        public DevToolsModule devToolsModule;
        public ApiModule apiModule;
        public NetworkModule networkModule;

        public Builder apiModule(ApiModule module) {
            apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationModule(ApplicationModule module) {
            applicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when applicationModule() was never called, because no
            // default is created for it.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            if (devToolsModule == null) {
                devToolsModule = new DevToolsModule();
            }
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Each build() returns a new component with its own set of singletons. Two components
            // built from this builder share the module objects but none of the scoped instances.
            return new AppComponent2(applicationModule, devToolsModule, apiModule, networkModule);
        }

        public Builder devToolsModule(DevToolsModule module) {
            devToolsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder networkModule(NetworkModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder() {}
    }
}
