/*
 * Builds and holds the application's dependency graph. The static Builder collects four modules
 * and the constructor runs initialize, which assigns provider fields in dependency order. Most
 * providers are wrapped in DoubleCheck, so each object is created on its first get() and then
 * reused for the life of the component. Child components are non-static inner classes: root,
 * widget, cloud messaging and service components, and below root the logged-in, ride, in-ride,
 * ticket, FAQ and history components. Each is created through a builder method, reaches the root's
 * providers through DaggerApplicationComponent.this, and some add scoped providers of their own.
 * The inject methods push resolved objects into the application, services, receivers and
 * controllers through member-injector helpers or setters, and several of them have empty bodies.
 */
package app.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import taxi.tap30.api.LocationApi;
import taxi.tap30.api.ShowDialogRequestBus;
import taxi.tap30.api.UserApi;
import taxi.tap30.passenger.ControllerActivity;
import taxi.tap30.passenger.RideActivity;
import taxi.tap30.passenger.PassengerApplication;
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
import taxi.tap30.passenger.ui.controller.RideHistoryController;
import taxi.tap30.passenger.ui.controller.TicketMainController;
import taxi.tap30.passenger.ui.controller.WaitingTimeController;
import taxi.tap30.passenger.ui.controller.WebViewController;
import taxi.tap30.passenger.utils.NetworkChangeReceiver;

import app.resource.ids.UserRepository;
import app.event.BooleanEventBus;
import app.event.BooleanFlagEventBus;
import app.event.BottomSheetStateChangeEventBus;
import app.event.BottomSheetStateEventBus;
import app.loyalty.model.NavigatorSet;
import app.debug.di.builder.DebugComponent;
import app.di.components.SollaNorDaoFactory;
import app.di.components.SollaNorServiceStarterFactory;
import app.di.components.WidgetModule;
import app.di.components.WidgetRepositoryFactory;
import app.di.components.feature.ArticleComponent;
import app.di.components.feature.ArticleDetailsComponent;
import app.di.components.feature.BrateNorComponent;
import app.di.components.feature.CancellationPenaltyComponent;
import app.di.components.feature.FaqQuestionComponent;
import app.di.components.feature.FaqSubcategoryComponent;
import app.di.components.feature.InRideComponent;
import app.di.components.feature.LoggedInComponent;
import app.di.components.feature.ProductSelectionComponent;
import app.di.components.feature.RideComponent;
import app.di.components.feature.RideHistoryComponent;
import app.di.components.feature.RideHistoryDetailsComponent;
import app.di.components.feature.SendTicketComponent;
import app.di.components.feature.ShareRideComponent;
import app.di.components.feature.TicketMainComponent;
import app.di.components.feature.TicketMessageDetailsComponent;
import app.di.components.feature.TicketMessagesComponent;
import app.di.components.feature.WaitingTimeComponent;
import app.di.components.feature.WebViewComponent;
import app.di.components.widget.AppWidgetComponent;
import app.injection.CloudMessagingServiceMembersInjector;
import app.injection.FavoriteListWidgetServiceMembersInjector;
import app.injection.FavoriteSollaNorServiceMembersInjector;
import app.injection.RidePollingServiceMembersInjector;
import app.map.controller.MapController;
import app.map.controller.UseCasePresenterFactory;
import app.ride.MapEventsDefault;
import app.ride.RideMapView;
import app.ride.RideMapViewFactory;
import app.ride.referral.InRideControllerMembersInjector;
import app.ride.referral.LoggedInControllerMembersInjector;
import app.ride.referral.WaitingTimeControllerMembersInjector;
import app.ui.base.OpenDrawerBusInjector;
import app.common.base.NetworkChangeReceiverMembersInjector;
import app.debug.di.*;
import app.di.components.CloudMessagingComponent;
import app.di.components.WidgetServiceComponent;
import app.di.definitions.AppModules;
import app.di.providers.*;
import app.location.ContextSourceFactory;
import app.location.FusedLocationFetcherFactory;
import app.resource.ids.PassengerApplicationInjector;
import app.ride.usecase.TipNotifierFactory;
import app.ride.usecase.UseCaseFactory;
import taxi.tap30.passenger.PassengerApplicationCore;

/**
 * The root dependency graph over app.di.providers and app.debug.di factories. Scoped providers
 * hold one instance per component; child components are inner classes that read these fields.
 */
public final class DaggerApplicationComponent implements AppComponent {
    /**
     * Every provider field is public and non-final and is assigned in initialize, which the
     * constructor runs, so each is null until construction finishes. Child components read these
     * fields directly on each injection. Reassigning one later would change what later injections
     * receive but not what was handed out before.
     */
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<Gson> gsonProvider;
    public Provider<app.debug.di.MultiDextProxy> multiDexProxyProvider;
    public Provider<app.debug.di.DevMetricsProxy> timberProxyProvider;
    public Provider<app.debug.di.AndroidDevMetrics> androidDevMetricsProxyProvider;
    public Provider<app.debug.di.WatchTowerProxy> watchTowerProxyProvider;
    public Provider<app.ui.feature.FeatureController> mideraProxyProvider;
    public Provider<app.credit.repository.DeviceInfoRepository> deviceRepositoryProvider;
    public Provider<AccountManager> accountManagerProvider;
    public Provider<app.account.AccountStore> accountStorageProvider;
    public Provider<app.auth.UserStatusSource> userStatusSourceProvider;
    public Provider<app.startup.AuthInterceptor> authInterceptorProvider;
    public Provider<analytics.metrix.UserIdStore> metrixDataStoreProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<UserApi> userApiProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<app.notification.NotificationHandler> notificationHandlerProvider;
    /**
     * Read by the push dispatcher's factory and again in the module lambda. Because the provider
     * is scoped, both get the same in-ride notification store.
     */
    public Provider<app.domain.store.ShowUpTimeNotificationsState> notificationInRideDataStoreProvider;
    public Provider<app.notification.NotificationDispatcher> pushDispatcherProvider;
    public Provider<chabok.ChabokService> chabokAgentProvider;
    public Provider<app.tracking.AnalyticsAgent> flurryAgentProvider;
    public Provider<app.credit.repository.AppConfigRepository> appRepositoryProvider;
    /**
     * The executor and post-execution providers feed both ride streams, AppConfigFactory in the
     * module lambda, and, for the executor, the MapDecorator that each logged-in component builds.
     */
    public Provider<app.common.base.UseCaseExecutorProvider> useCaseExecutorProvider;
    public Provider<app.common.base.PostExecutionProvider> postExecutionThreadProvider;
    public Provider<app.suggestion.SuggestionApi> smartLocationRepositoryProvider;
    public Provider<app.ride.RideRequestService> rideRequestRepositoryProvider;
    public Provider<LocationApi> locationApiProvider;
    public Provider<app.credit.repository.CreditRepository> creditRepositoryProvider;
    public Provider<app.credit.PaymentCreditStore> creditDataStoreProvider;
    public Provider<app.datastore.ride.ReferralStore> referralDataStoreProvider;
    public Provider<app.datastore.ride.TippingStore> tipDataStoreProvider;
    public Provider<app.ride.tip.TipRepository> tipRepositoryProvider;
    public Provider<app.ride.RideRequestSource> rideRequestDataStoreProvider;
    public Provider<app.credit.repository.RideRepository> rideRepositoryProvider;
    /**
     * Passed to GetRideStatusV22, GetRideStatus, InRideNotificationHandlerFactory,
     * UpdateRideDataStoresFactory and the RideModule. As a scoped provider, it gives all of them
     * the one RideStream built on first request.
     */
    public Provider<app.rx.RideStream> rideStatusChangedProvider;
    public Provider<app.domain.store.RideState> isInRideDataStoreProvider;
    public Provider<app.rx.RideExtraInfoStream> onRideExtraInfoChangedProvider;
    public Provider<app.rating.ActiveRatingSource> rateDataStoreProvider;
    public Provider<app.ride.RideReceiptSource> rideReceiptDataStoreProvider;
    /**
     * Not wrapped in DoubleCheck, so the component caches nothing here. GetRideStatusV22,
     * GetRideStatus and the RideModule's polling factory each receive the provider itself and get
     * whatever its get() yields.
     */
    public Provider<app.ride.usecase.InRideDeafnessController> inRideDeafnessControllerProvider;
    public Provider<app.ride.usecase.GetRideReceipt> getRideReceiptProvider;
    public Provider<app.ride.usecase.GetRideStatusV22> getActiveRideStatusProvider;
    /**
     * Also unscoped. RidePollingService injection calls get() on it directly. The RideModule in
     * the module lambda gets its GetRideStatus from a separate RidePollingStatusFactory.create
     * call, not from this field.
     */
    public Provider<app.ride.usecase.GetRideStatus> ridePollingStatusProvider;
    public Provider<app.ride.preview.viewmodel.TorvaVexRepository> torvaVexRepositoryProvider;
    public Provider<app.home.viewmodel.TorvaVexApi> torvaVexApiProvider;
    public Provider<app.scheduling.RideScheduler> blockingRidePollingJobSchedulerProvider;
    public Provider<lifecycle.InRideNotificationDismissHandler> inRideNotificationDismissHandlerProvider;
    public Provider<app.crash.FcmTokenStore> appTokenDataStoreProvider;
    public Provider<app.notification.interactor.SetDeviceTokenUseCase> setFcmTokenProvider;
    /**
     * Holds the one aggregate object built by the lambda in initialize. Reading it forces most
     * other providers to construct their objects, which is why the application receives it only as
     * a Lazy.
     */
    public Provider<AppModules> koinApplicationModulesProvider;
    /**
     * Wraps this component so ScopeTreeFactory can take the component as a Provider like any other
     * dependency.
     */
    public Provider<AppComponent> appComponentProvider;
    public Provider<app.arch.component.ScopeTree> scopeTreeProvider;
    public Provider<BooleanFlagEventBus> openDrawerBusProvider;
    public Provider<ShowDialogRequestBus> showDialogRequestBusProvider;
    /**
     * Shared by LoggedInController injection and the module lambda. The scoping gives both the
     * same combined navigator.
     */
    public Provider<NavigatorSet> navigatorProvider;

    /**
     * Entry point for building the component. See Builder for which modules are required and which
     * get defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a new builder, and each build() on it returns a new
     * AppWidgetComponentImpl, which holds no state.
     */
    @Override
    public AppWidgetComponent.AppWidgetComponentBuilder appWidgetComponent() {
        return new AppWidgetComponentBuilder();
    }

    @Override
    public CloudMessagingComponent.Builder cloudMessagingServiceComponent() {
        return new CloudMessagingServiceComponentBuilder();
    }

    /**
     * Delegates to injectNetworkChangeReceiver and drops its return value, which is the same
     * receiver.
     */
    @Override
    public void inject(NetworkChangeReceiver receiver) {
        injectNetworkChangeReceiver(receiver);
    }

    /**
     * Wires the provider graph. A line may use only provider fields assigned on earlier lines;
     * DoubleCheck.provider defers construction until the first get().
     */
    public final void initialize(AppModule applicationModule, DebugModule devToolsModule, ApiModule apiModule, NetworkModule networkModule) {
        // Application-level providers come first because the dev-tools proxies and repositories
        // below take applicationProvider and contextProvider as inputs. Reading a field here
        // before its assignment would pass null into a factory, and the failure would show only on
        // first get().
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationModule));
        this.gsonProvider = DoubleCheck.provider(GsonForNetworkFactory.create(applicationModule));
        // Reads applicationProvider, assigned three lines above. The other three dev-tools proxies
        // need only devToolsModule.
        this.multiDexProxyProvider = DoubleCheck.provider(MultiDextProxyFactory.create(devToolsModule, applicationProvider));
        this.timberProxyProvider = DoubleCheck.provider(DevMetricsProxyFactory.create(devToolsModule));
        this.androidDevMetricsProxyProvider = DoubleCheck.provider(AndroidDevMetricsFactory.create(devToolsModule));
        this.watchTowerProxyProvider = DoubleCheck.provider(WatchTowerProxyFactory.create(devToolsModule));
        this.mideraProxyProvider = DoubleCheck.provider(MideraProxyFactory.create(devToolsModule));
        // Needs contextProvider and gsonProvider from the lines above. The same device repository
        // later reaches OkHttp, SetFcmToken, FcmTokenSender and the module lambda.
        this.deviceRepositoryProvider = DoubleCheck.provider(DeviceInfoRepositoryFactory.create(applicationModule, contextProvider, gsonProvider));
        this.accountManagerProvider = DoubleCheck.provider(AndroidAccountManagerFactory.create(applicationModule, contextProvider));
        // The account store wraps the AccountManager provider from the previous line, and the auth
        // interceptor two lines down takes the account store. These lines must keep this order.
        this.accountStorageProvider = DoubleCheck.provider(AccountManagerWrapperFactory.create(applicationModule, contextProvider, accountManagerProvider));
        this.userStatusSourceProvider = DoubleCheck.provider(UserDataStoreFactory.create(applicationModule));
        // Combines the account store, Gson, the user status source and the Context. The result is
        // one of the inputs to the OkHttp client below.
        this.authInterceptorProvider = DoubleCheck.provider(AuthTokenInterceptorFactory.create(apiModule, accountStorageProvider, gsonProvider, userStatusSourceProvider, contextProvider));
        this.metrixDataStoreProvider = DoubleCheck.provider(MetrixDataStoreFactory.create(applicationModule));
        // The SSL socket factory and trust manager providers are created inline and not stored in
        // fields, so nothing else in this component can reach those instances. The client also
        // takes the device repository, the auth interceptor and the metrix store, so all three
        // must be assigned before this line.
        this.okHttpClientProvider = DoubleCheck.provider(OkhttpClientFactory.create(networkModule, DoubleCheck.provider(SslSocketFactoryFactory.create(applicationModule)), DoubleCheck.provider(X509TrustManagerFactory.create(applicationModule)), contextProvider, deviceRepositoryProvider, authInterceptorProvider, metrixDataStoreProvider));
        // Every API factory below receives this one retrofitProvider. All API interfaces therefore
        // share a single Retrofit and, through it, the single OkHttpClient above.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(apiModule, okHttpClientProvider, gsonProvider));
        this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(applicationModule, retrofitProvider));
        this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(applicationModule, userApiProvider, contextProvider));
        this.notificationHandlerProvider = DoubleCheck.provider(NotificationHandlerFactory.create(applicationModule, contextProvider));
        // Assigned here, ahead of fields declared earlier in the class, because the push
        // dispatcher two lines down reads it. Only the order of assignments inside this method
        // matters; field declaration order has no effect.
        this.showDialogRequestBusProvider = DoubleCheck.provider(ShowRequestBusFactory.create(applicationModule));
        this.notificationInRideDataStoreProvider = DoubleCheck.provider(NotificationInRideDataStoreFactory.create(applicationModule));
        // Gathers the Context, Gson, dialog bus, notification handler and in-ride notification
        // store. The resulting dispatcher is used by the chabokAgentProvider on the next line and
        // by the cloud messaging service.
        this.pushDispatcherProvider = DoubleCheck.provider(PushDispatcherFactory.create(applicationModule, contextProvider, gsonProvider, showDialogRequestBusProvider, notificationHandlerProvider, notificationInRideDataStoreProvider));
        // Needs both the push dispatcher and the user repository, so it must follow both
        // assignments.
        this.chabokAgentProvider = DoubleCheck.provider(ChabokAgentFactory.create(applicationModule, contextProvider, pushDispatcherProvider, userRepositoryProvider));
        this.flurryAgentProvider = DoubleCheck.provider(FlurryAgentFactory.create(applicationModule));
        // The update API and app API providers are built inline from retrofitProvider. They exist
        // only as arguments, so this repository is their only holder.
        this.appRepositoryProvider = DoubleCheck.provider(AppRepositoryFactory.create(applicationModule, DoubleCheck.provider(AppUpdateApiFactory.create(applicationModule, retrofitProvider)), contextProvider, DoubleCheck.provider(AppApiFactory.create(applicationModule, retrofitProvider)), gsonProvider));
        this.useCaseExecutorProvider = DoubleCheck.provider(UseCaseExecutorFactory.create(applicationModule));
        this.postExecutionThreadProvider = DoubleCheck.provider(PostExecutionThreadFactory.create(applicationModule));
        // Same inline pattern as the app repository. The smart location API provider lives only
        // inside this repository's provider.
        this.smartLocationRepositoryProvider = DoubleCheck.provider(SmartLocationRepositoryFactory.create(applicationModule, DoubleCheck.provider(SmartLocationApiFactory.create(applicationModule, retrofitProvider))));
        this.rideRequestRepositoryProvider = DoubleCheck.provider(RideRequestRepositoryFactory.create(applicationModule, DoubleCheck.provider(RideRequestApiFactory.create(applicationModule, retrofitProvider))));
        this.locationApiProvider = DoubleCheck.provider(LocationApiFactory.create(applicationModule, retrofitProvider));
        this.creditRepositoryProvider = DoubleCheck.provider(CreditRepositoryFactory.create(applicationModule, DoubleCheck.provider(CreditApiFactory.create(applicationModule, retrofitProvider))));
        this.creditDataStoreProvider = DoubleCheck.provider(CreditDataStoreFactory.create(applicationModule));
        this.referralDataStoreProvider = DoubleCheck.provider(DataReferralDataStoreFactory.create(applicationModule));
        this.tipDataStoreProvider = DoubleCheck.provider(TipDataStoreFactory.create(applicationModule));
        this.tipRepositoryProvider = DoubleCheck.provider(TipRepositoryFactory.create(applicationModule, DoubleCheck.provider(TipApiFactory.create(applicationModule, retrofitProvider))));
        this.rideRequestDataStoreProvider = DoubleCheck.provider(RideRequestDataStoreFactory.create(applicationModule));
        // Must come before rideRepositoryProvider on the next line, which takes it as an argument,
        // even though its field is declared after the ride repository's.
        this.blockingRidePollingJobSchedulerProvider = DoubleCheck.provider(BlockingRidePollingJobSchedulerFactory.create(applicationModule, contextProvider));
        // Combines the inline ride API with the ride request store and the blocking scheduler,
        // both assigned above.
        this.rideRepositoryProvider = DoubleCheck.provider(RideRepositoryFactory.create(applicationModule, DoubleCheck.provider(RideApiFactory.create(applicationModule, retrofitProvider)), rideRequestDataStoreProvider, blockingRidePollingJobSchedulerProvider));
        // Both stream providers take the post-execution thread and the use-case executor providers
        // assigned earlier in this method.
        this.rideStatusChangedProvider = DoubleCheck.provider(RideStatusChangedFactory.create(applicationModule, postExecutionThreadProvider, useCaseExecutorProvider));
        this.isInRideDataStoreProvider = DoubleCheck.provider(IsInRideDataStoreFactory.create(applicationModule));
        this.onRideExtraInfoChangedProvider = DoubleCheck.provider(OnRideExtraInfoChangedFactory.create(applicationModule, postExecutionThreadProvider, useCaseExecutorProvider));
        this.rateDataStoreProvider = DoubleCheck.provider(RateDataStoreFactory.create(applicationModule));
        this.rideReceiptDataStoreProvider = DoubleCheck.provider(ReceiptDataStoreFactory.create(applicationModule));
        // Chains two factories without DoubleCheck: TipNotifierFactory wraps the notification
        // handler provider, and UseCaseFactory wraps that. Nothing on this line caches a result.
        this.inRideDeafnessControllerProvider = UseCaseFactory.create(TipNotifierFactory.create(notificationHandlerProvider));
        this.getRideReceiptProvider = DoubleCheck.provider(GetRideReceiptFactory.create(applicationModule, rideRepositoryProvider, rideReceiptDataStoreProvider));
        // Takes nine providers plus the module, all assigned earlier in this method. Adding a
        // dependency here means assigning its provider above this line.
        this.getActiveRideStatusProvider = DoubleCheck.provider(RideStatusV22Factory.create(applicationModule, rideRepositoryProvider, rideStatusChangedProvider, isInRideDataStoreProvider, onRideExtraInfoChangedProvider, tipDataStoreProvider, appRepositoryProvider, inRideDeafnessControllerProvider, getRideReceiptProvider, rateDataStoreProvider));
        // Takes the same providers as GetRideStatusV22 except the rate data store, in a different
        // order, and has no DoubleCheck wrapper.
        this.ridePollingStatusProvider = RidePollingStatusFactory.create(applicationModule, rideRepositoryProvider, isInRideDataStoreProvider, rideStatusChangedProvider, onRideExtraInfoChangedProvider, tipDataStoreProvider, appRepositoryProvider, inRideDeafnessControllerProvider, getRideReceiptProvider);
        this.torvaVexApiProvider = DoubleCheck.provider(TorvaVexApiFactory.create(applicationModule, retrofitProvider));
        // Wraps the API provider assigned on the line above, so the two lines cannot be swapped.
        this.torvaVexRepositoryProvider = DoubleCheck.provider(TorvaVexRepositoryFactory.create(applicationModule, torvaVexApiProvider));
        this.inRideNotificationDismissHandlerProvider = DoubleCheck.provider(InRideNotificationHandlerFactory.create(applicationModule, rideStatusChangedProvider, notificationHandlerProvider));
        this.appTokenDataStoreProvider = DoubleCheck.provider(AppTokenDataStoreFactory.create(applicationModule));
        // SetAppTokenDataStoreFactory is created inline over the app token store from the previous
        // line and is not itself wrapped in DoubleCheck. Only SetFcmToken is scoped.
        this.setFcmTokenProvider = DoubleCheck.provider(SetFcmTokenFactory.create(applicationModule, deviceRepositoryProvider, SetAppTokenDataStoreFactory.create(applicationModule, appTokenDataStoreProvider)));
        this.openDrawerBusProvider = DoubleCheck.provider(DrawerLayoutBusFactory.create(applicationModule));
        // The four navigator factories are passed unwrapped, and only the combined navigator is
        // scoped.
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(applicationModule, AppNavigatorFactory.create(applicationModule), CancellationRideNavigatorFactory.create(applicationModule), RideHistoryNavigatorFactory.create(applicationModule), UrgentRideNavigatorFactory.create(applicationModule)));
        // A local, not a field: only the module lambda captures it. It is built the first time
        // that lambda runs, and nothing else in the component can reach it.
        final Provider<app.datastore.UserProfileStore> profileDataStore = DoubleCheck.provider(ProfileDataStoreFactory.create(applicationModule));
        // Also a local captured only by the lambda. Its inline search API provider is likewise
        // reachable nowhere else.
        final Provider<app.credit.repository.SearchRepository> searchRepository = DoubleCheck.provider(SearchRepositoryFactory.create(applicationModule, DoubleCheck.provider(SearchApiFactory.create(applicationModule, retrofitProvider))));
        // The lambda body runs once, on the first get() of this provider, and Java evaluates the
        // constructor arguments left to right. The two carpool modules are built first, then each
        // remaining argument in order. A scoped provider read twice, such as
        // onRideExtraInfoChangedProvider or rideRequestRepositoryProvider, returns the same object
        // both times. Inline calls such as SosDataStoreFactory.create(applicationModule).get() are
        // held by no provider field, so the AppModules object is the only holder of what they
        // return.
        this.koinApplicationModulesProvider = DoubleCheck.provider(() -> new AppModules(
                new app.di.carpool.AppModules(userRepositoryProvider.get(), userStatusSourceProvider.get(), AvailableCarpoolDataStoreFactory.create(applicationModule).get()),
                new app.di.carpool.RideModule(rideRepositoryProvider.get(), rideStatusChangedProvider.get(), UpdateRideDataStoresFactory.create(applicationModule, rideStatusChangedProvider, isInRideDataStoreProvider).get(), RateRideDataStoreFactory.create(applicationModule).get(), ShareRideDataStoreFactory.create(applicationModule).get(), RidePollingJobSchedulerFactory.create(applicationModule, contextProvider).get(), RideRatingInfoDataStoreFactory.create(applicationModule).get(), blockingRidePollingJobSchedulerProvider.get(), rideRequestDataStoreProvider.get(), torvaVexRepositoryProvider.get(), RidePollingStatusFactory.create(applicationModule, rideRepositoryProvider, isInRideDataStoreProvider, rideStatusChangedProvider, onRideExtraInfoChangedProvider, tipDataStoreProvider, appRepositoryProvider, inRideDeafnessControllerProvider, getRideReceiptProvider).get(), isInRideDataStoreProvider.get(), rideRequestRepositoryProvider.get(), rideReceiptDataStoreProvider.get(), onRideExtraInfoChangedProvider.get(), rateDataStoreProvider.get()),
                accountStorageProvider.get(), useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), openDrawerBusProvider.get(),
                navigatorProvider.get(),
                smartLocationRepositoryProvider.get(), deviceRepositoryProvider.get(), chabokAgentProvider.get(), retrofitProvider.get(), appRepositoryProvider.get(), flurryAgentProvider.get(), mideraProxyProvider.get(), notificationHandlerProvider.get(),
                ActiveRideRequestFactory.create(applicationModule, rideRequestRepositoryProvider).get(), FavoriteRepositoryFactory.create(applicationModule, FavoriteApiFactory.create(applicationModule, retrofitProvider)).get(),
                LocationRepositoryFactory.create(applicationModule, locationApiProvider).get(), ControllerNavigatorFactory.create(applicationModule).get(), FaqRepositoryFactory.create(applicationModule, FaqApiFactory.create(applicationModule, retrofitProvider)).get(),
                referralDataStoreProvider.get(), profileDataStore.get(), SosDataStoreFactory.create(applicationModule).get(), CallCenterNumberDataStoreFactory.create(applicationModule).get(), FavoriteShortcutServiceStarterFactory.create(applicationModule, contextProvider).get(),
                AppConfigFactory.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, appRepositoryProvider).get(), SetReferralDataStoreFactory.create(applicationModule, referralDataStoreProvider).get(),
                ContextSourceFactory.create(contextProvider).get(), FusedLocationFetcherFactory.create(contextProvider).get(), creditRepositoryProvider.get(),
                GetCreditFactory.create(applicationModule, creditRepositoryProvider, SetCreditDataStoreFactory.create(applicationModule, creditDataStoreProvider)).get(), creditDataStoreProvider.get(), notificationInRideDataStoreProvider.get(),
                DeveloperSettingsViewModifierFactory.create(devToolsModule).get(), searchRepository.get(), AppConfigDataStoreFactory.create(applicationModule).get(), BrateNorAdsDataStoreFactory.create(applicationModule).get(), PrebookDataStoreFactory.create(applicationModule).get(),
                HintsDataStoreFactory.create(applicationModule, HintApiFactory.create(applicationModule, retrofitProvider)).get(), SharedActivityRepositoryFactory.create(applicationModule, locationApiProvider).get(), FcmTokenSenderFactory.create(applicationModule, userRepositoryProvider, deviceRepositoryProvider).get(), appTokenDataStoreProvider.get(),
                tipDataStoreProvider.get(), tipRepositoryProvider.get(), SubmitTipFactory.create(applicationModule, rideRepositoryProvider, tipRepositoryProvider, tipDataStoreProvider, getActiveRideStatusProvider).get(), rideRequestRepositoryProvider.get(), onRideExtraInfoChangedProvider.get(),
                torvaVexApiProvider.get(), TorvaVexDataStoreFactory.create(applicationModule).get(), BaseUrlFactory.create(networkModule, retrofitProvider).get(), okHttpClientProvider.get(), gsonProvider.get(), metrixDataStoreProvider.get()));
        // scopeTreeProvider on the next line reads this provider, so it must be assigned first.
        // Both are lazy, so construction has finished by the time scopeTree() first calls get().
        this.appComponentProvider = InstanceFactory.<AppComponent>create(this);
        this.scopeTreeProvider = DoubleCheck.provider(ScopeTreeFactory.create(applicationModule, appComponentProvider));
    }

    /**
     * Returns a fresh builder on each call. RootComponentImpl keeps no state, so separate root
     * components differ only in identity.
     */
    @Override
    public RootComponent.RootComponentBuilder rootComponent() {
        return new RootComponentBuilder();
    }

    /**
     * The first call builds the app repository, together with the Retrofit and OkHttp chain behind
     * it if nothing has built them yet. Returns the receiver so callers can chain.
     */
    public final NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver receiver) {
        NetworkChangeReceiverMembersInjector.injectAppRepository(receiver, appRepositoryProvider.get());
        return receiver;
    }

    /**
     * Resolves the scoped ScopeTree, which on first access receives appComponentProvider and so
     * this component.
     */
    @Override
    public app.arch.component.ScopeTree scopeTree() {
        return scopeTreeProvider.get();
    }

    /**
     * Each call yields a new builder. ServiceComponentImpl explains which objects are shared
     * between builds.
     */
    @Override
    public WidgetServiceComponent.Builder serviceComponent() {
        return new ServiceComponentBuilder();
    }

    /**
     * Everything except the metrix data store is passed as a DoubleCheck.lazy wrapper; the metrix
     * data store is built during injection.
     */
    public final PassengerApplication injectPassengerApplication(PassengerApplication application) {
        // The Lazy handles defer construction until the application calls get(). Each one wraps a
        // scoped provider, so the object it returns is the same one other consumers receive.
        PassengerApplicationInjector.injectMultiDex(application, DoubleCheck.lazy(multiDexProxyProvider));
        PassengerApplicationInjector.injectTimberProxy(application, DoubleCheck.lazy(timberProxyProvider));
        PassengerApplicationInjector.injectAndroidDevMetricsProxy(application, DoubleCheck.lazy(androidDevMetricsProxyProvider));
        // Calling get() on this Lazy runs the module lambda from initialize, which builds most of
        // the graph in one step.
        PassengerApplicationInjector.injectKoinApplicationModules(application, DoubleCheck.lazy(koinApplicationModulesProvider));
        PassengerApplicationInjector.injectFlurryAgent(application, DoubleCheck.lazy(flurryAgentProvider));
        PassengerApplicationInjector.injectChabokAgent(application, DoubleCheck.lazy(chabokAgentProvider));
        PassengerApplicationInjector.injectWatchTowerProxy(application, DoubleCheck.lazy(watchTowerProxyProvider));
        PassengerApplicationInjector.injectMideraProxy(application, DoubleCheck.lazy(mideraProxyProvider));
        PassengerApplicationInjector.injectAppRepository(application, DoubleCheck.lazy(appRepositoryProvider));
        // Because get() runs here, any exception thrown while building the metrix store surfaces
        // during application injection.
        PassengerApplicationInjector.injectMetrixDataStore(application, metrixDataStoreProvider.get());
        return application;
    }

    /**
     * initialize is public, and calling it again would reassign every field with new DoubleCheck
     * wrappers, so later objects would differ from those handed out earlier. The constructor is
     * the only caller of initialize in this code.
     */
    public DaggerApplicationComponent(AppModule applicationModule, DebugModule devToolsModule, ApiModule apiModule, NetworkModule networkModule) {
        initialize(applicationModule, devToolsModule, apiModule, networkModule);
    }

    /**
     * The cast throws ClassCastException when the given PassengerApplicationCore is not a
     * PassengerApplication.
     */
    @Override
    public void injectTo(PassengerApplicationCore application) {
        injectPassengerApplication((PassengerApplication) application);
    }

    /**
     * Both inject methods have empty bodies, so injecting a widget provider through this component
     * sets none of its members.
     */
    public final class AppWidgetComponentImpl implements AppWidgetComponent {
        public AppWidgetComponentImpl() {}

        @Override
        public void inject(FavoriteShortcutAppWidgetProvider provider) {}

        @Override
        public void inject(OBPAppWidgetProvider provider) {}
    }

    public final class AppWidgetComponentBuilder implements AppWidgetComponent.AppWidgetComponentBuilder {
        public AppWidgetComponentBuilder() {}

        @Override
        public AppWidgetComponent build() {
            return new AppWidgetComponentImpl();
        }
    }

    /**
     * An inner, non-static class that reads the parent's scoped providers through
     * DaggerApplicationComponent.this. The push dispatcher, notification handler and SetFcmToken it injects are
     * therefore the component-wide instances, the same ones other services get.
     */
    public final class CloudMessagingServiceComponentImpl implements CloudMessagingComponent {
        /**
         * Resolves three root-scoped objects in order. The first call to setFcmTokenProvider.get()
         * builds SetFcmToken from the device repository and the app token store wrapper.
         */
        public final CloudMessagingService injectCloudMessagingService(CloudMessagingService service) {
            CloudMessagingServiceMembersInjector.injectPushDispatcher(service, DaggerApplicationComponent.this.pushDispatcherProvider.get());
            CloudMessagingServiceMembersInjector.injectNotificationHandler(service, DaggerApplicationComponent.this.notificationHandlerProvider.get());
            CloudMessagingServiceMembersInjector.injectSetFcmToken(service, DaggerApplicationComponent.this.setFcmTokenProvider.get());
            return service;
        }

        @Override
        public void inject(CloudMessagingService service) {
            injectCloudMessagingService(service);
        }

        public CloudMessagingServiceComponentImpl() {}
    }

    /**
     * Holds no configuration. build() takes no module and returns a new stateless component on
     * each call.
     */
    public final class CloudMessagingServiceComponentBuilder implements CloudMessagingComponent.Builder {
        public CloudMessagingServiceComponentBuilder() {}

        @Override
        public CloudMessagingComponent build() {
            return new CloudMessagingServiceComponentImpl();
        }
    }

    /**
     * Holds its own widget providers, scoped to this ServiceComponentImpl instance. Every
     * ServiceComponentBuilder.build() therefore yields a fresh WidgetRepository, while the ride
     * repository, notification handler and other parent objects stay shared.
     */
    public final class ServiceComponentImpl implements WidgetServiceComponent {
        /**
         * These three fields belong to one ServiceComponentImpl. Its initialize sets them during
         * construction, so they are non-null before any inject method runs.
         */
        public Provider<shortcut.SollaNorRepository> widgetDataSourceProvider;
        public Provider<app.sollanor.SollaNorStore> widgetStorageProvider;
        public Provider<app.credit.repository.SollaNorRepository> widgetRepositoryProvider;

        /**
         * widgetRepositoryProvider must come last because it captures the two providers assigned
         * before it.
         */
        public final void initialize(WidgetModule serviceModule) {
            // Built only from serviceModule, so it does not depend on the root component.
            widgetDataSourceProvider = DoubleCheck.provider(SollaNorDaoFactory.create(serviceModule));
            // The one widget provider that reaches into the root component, for its Context.
            widgetStorageProvider = DoubleCheck.provider(SollaNorServiceStarterFactory.create(serviceModule, DaggerApplicationComponent.this.contextProvider));
            widgetRepositoryProvider = DoubleCheck.provider(WidgetRepositoryFactory.create(serviceModule, widgetDataSourceProvider, widgetStorageProvider));
        }

        /**
         * Uses the root smart location repository and none of this component's widget providers,
         * so every ServiceComponentImpl hands out the same one.
         */
        public final FavoriteListWidgetService injectFavoriteListWidgetService(FavoriteListWidgetService service) {
            FavoriteListWidgetServiceMembersInjector.injectSmartLocationRepository(service, DaggerApplicationComponent.this.smartLocationRepositoryProvider.get());
            return service;
        }

        /**
         * Two FavoriteSollaNorService objects injected through the same ServiceComponentImpl share
         * one widget repository. Injected through different ServiceComponentImpl instances, they
         * get different repositories.
         */
        public final FavoriteSollaNorService injectFavoriteSollaNorService(FavoriteSollaNorService service) {
            FavoriteSollaNorServiceMembersInjector.injectWidgetRepository(service, widgetRepositoryProvider.get());
            return service;
        }

        public final RidePollingService injectRidePollingService(RidePollingService service) {
            // RidePollingService receives the same scoped ride repository, a GetRideStatus and
            // OnRideExtraInfoChanged instances that RideDependencies was wired with.
            RidePollingServiceMembersInjector.injectRideRepository(service, DaggerApplicationComponent.this.rideRepositoryProvider.get());
            RidePollingServiceMembersInjector.injectNotificationHandler(service, DaggerApplicationComponent.this.notificationHandlerProvider.get());
            // Unlike the other five providers read here, this one has no DoubleCheck wrapper, so
            // the component serves this get() from no cache.
            RidePollingServiceMembersInjector.injectGetActiveRideStatus(service, DaggerApplicationComponent.this.ridePollingStatusProvider.get());
            RidePollingServiceMembersInjector.injectOnRideExtraInfoChanged(service, DaggerApplicationComponent.this.onRideExtraInfoChangedProvider.get());
            RidePollingServiceMembersInjector.injectUserRepository(service, DaggerApplicationComponent.this.userRepositoryProvider.get());
            RidePollingServiceMembersInjector.injectInRideNotificationDismissHandler(service, DaggerApplicationComponent.this.inRideNotificationDismissHandlerProvider.get());
            return service;
        }

        @Override
        public void inject(RidePollingService service) {
            injectRidePollingService(service);
        }

        /**
         * The constructor runs initialize, so the widget providers exist before any inject method
         * or builder call can use them.
         */
        public ServiceComponentImpl(WidgetModule serviceModule) {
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

    public final class ServiceComponentBuilder implements WidgetServiceComponent.Builder {
        public ServiceComponentBuilder() {}

        @Override
        public WidgetServiceComponent build() {
            // A new WidgetModule is made on every build(), and this builder has no way to pass in
            // a different one.
            return new ServiceComponentImpl(new WidgetModule());
        }
    }

    /**
     * Keeps no state of its own. Each child builder it returns creates a new child component, and
     * every child resolves shared objects through DaggerApplicationComponent.this.
     */
    public final class RootComponentImpl implements RootComponent {
        /**
         * Each of the four builder methods returns a new builder. Each build() creates a child
         * with this RootComponentImpl as its outer instance.
         */
        @Override
        public FaqQuestionComponent.FaqQuestionComponentBuilder faqQuestionComponent() {
            return new FaqQuestionComponentBuilder();
        }

        @Override
        public FaqSubcategoryComponent.FaqSubcategoryComponentBuilder faqSubcategoryComponent() {
            return new FaqSubcategoryComponentBuilder();
        }

        @Override
        public LoggedInComponent.LoggedInComponentBuilder loggedInComponent() {
            return new LoggedInComponentBuilder();
        }

        @Override
        public TicketMainComponent.TicketMainComponentBuilder supportAndTicketingComponent() {
            return new SupportAndTicketingComponentBuilder();
        }

        public RootComponentImpl() {}

        /**
         * Both activity inject methods have empty bodies, so neither activity receives members
         * from this component.
         */
        @Override
        public void injectTo(ControllerActivity activity) {}

        @Override
        public void injectTo(RideActivity activity) {}

        /**
         * Stateless; its only work is the drawer bus injection, and each build() creates a new
         * one.
         */
        public final class FaqSubcategoryComponentImpl implements FaqSubcategoryComponent {
            public final FaqSubcategoryController injectFaqSubcategoryController(FaqSubcategoryController controller) {
                // Every controller injected through these child components gets the same
                // OpenDrawerBus, because openDrawerBusProvider is scoped on the root component.
                OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void inject(FaqSubcategoryController controller) {
                injectFaqSubcategoryController(controller);
            }

            public FaqSubcategoryComponentImpl() {}
        }

        public final class FaqSubcategoryComponentBuilder implements FaqSubcategoryComponent.FaqSubcategoryComponentBuilder {
            public FaqSubcategoryComponentBuilder() {}

            @Override
            public FaqSubcategoryComponent build() {
                return new FaqSubcategoryComponentImpl();
            }
        }

        /**
         * Also the outer instance for SendTicketComponentImpl, so a send-ticket component can be
         * obtained only through a FAQ question component.
         */
        public final class FaqQuestionComponentImpl implements FaqQuestionComponent {
            public final FaqQuestionController injectFaqQuestionController(FaqQuestionController controller) {
                OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void inject(FaqQuestionController controller) {
                injectFaqQuestionController(controller);
            }

            @Override
            public SendTicketComponent.SendTicketComponentBuilder sendTicketComponent() {
                return new SendTicketComponentBuilder();
            }

            public FaqQuestionComponentImpl() {}

            /**
             * Reaches the root through DaggerApplicationComponent.this even though it is nested
             * two levels below RootComponentImpl, so it gets the same drawer bus as its parent.
             */
            public final class SendTicketComponentImpl implements SendTicketComponent {
                public final SendTicketController injectSendTicketController(SendTicketController controller) {
                    OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                    return controller;
                }

                @Override
                public void injectTo(SendTicketController controller) {
                    injectSendTicketController(controller);
                }

                public SendTicketComponentImpl() {}
            }

            public final class SendTicketComponentBuilder implements SendTicketComponent.SendTicketComponentBuilder {
                public SendTicketComponentBuilder() {}

                @Override
                public SendTicketComponent build() {
                    return new SendTicketComponentImpl();
                }
            }
        }

        public final class FaqQuestionComponentBuilder implements FaqQuestionComponent.FaqQuestionComponentBuilder {
            public FaqQuestionComponentBuilder() {}

            @Override
            public FaqQuestionComponent build() {
                return new FaqQuestionComponentImpl();
            }
        }

        /**
         * Implements TicketMainComponent. The ticket messages and message details components nest
         * inside it, each one level deeper.
         */
        public final class SupportAndTicketingComponentImpl implements TicketMainComponent {
            public final TicketMainController injectTicketMainController(TicketMainController controller) {
                OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                return controller;
            }

            @Override
            public void injectTo(TicketMainController controller) {
                injectTicketMainController(controller);
            }

            @Override
            public TicketMessagesComponent.TicketMessagesComponentBuilder ticketComponent() {
                return new TicketComponentBuilder();
            }

            public SupportAndTicketingComponentImpl() {}

            /**
             * Needs an enclosing SupportAndTicketingComponentImpl, so the only path to it is
             * supportAndTicketingComponent(), build(), ticketComponent(), build().
             */
            public final class TicketComponentImpl implements TicketMessagesComponent {
                public final TicketMessagesController injectTicketMessagesController(TicketMessagesController controller) {
                    OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                    return controller;
                }

                @Override
                public void injectTo(TicketMessagesController controller) {
                    injectTicketMessagesController(controller);
                }

                @Override
                public TicketMessageDetailsComponent.TicketMessageDetailsComponentBuilder ticketMessageDetails() {
                    return new TicketMessageDetailsComponentBuilder();
                }

                public TicketComponentImpl() {}

                /**
                 * Three levels below RootComponentImpl; like its parents, it injects only the root
                 * drawer bus.
                 */
                public final class TicketMessageDetailsComponentImpl implements TicketMessageDetailsComponent {
                    public final TicketMessageDetailsController injectTicketMessageDetailsController(TicketMessageDetailsController controller) {
                        OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                        return controller;
                    }

                    @Override
                    public void injectTo(TicketMessageDetailsController controller) {
                        injectTicketMessageDetailsController(controller);
                    }

                    public TicketMessageDetailsComponentImpl() {}
                }

                public final class TicketMessageDetailsComponentBuilder implements TicketMessageDetailsComponent.TicketMessageDetailsComponentBuilder {
                    public TicketMessageDetailsComponentBuilder() {}

                    @Override
                    public TicketMessageDetailsComponent build() {
                        return new TicketMessageDetailsComponentImpl();
                    }
                }
            }

            public final class TicketComponentBuilder implements TicketMessagesComponent.TicketMessagesComponentBuilder {
                public TicketComponentBuilder() {}

                @Override
                public TicketMessagesComponent build() {
                    return new TicketComponentImpl();
                }
            }
        }

        public final class SupportAndTicketingComponentBuilder implements TicketMainComponent.TicketMainComponentBuilder {
            public SupportAndTicketingComponentBuilder() {}

            @Override
            public TicketMainComponent build() {
                return new SupportAndTicketingComponentImpl();
            }
        }

        /**
         * Owns two providers scoped to this LoggedInComponentImpl, so there is one MapDecorator
         * and one ActivateFavoriteInteractionBus per logged-in component. Each new
         * LoggedInComponent from build() gets new instances of both, while application-wide
         * objects stay shared through DaggerApplicationComponent.this.
         */
        public final class LoggedInComponentImpl implements LoggedInComponent {
            /**
             * Set by initialize during construction. InRideComponentImpl reads both fields through
             * LoggedInComponentImpl.this instead of creating its own.
             */
            public Provider<MapController> mapDecoratorProvider;
            public Provider<BooleanEventBus> activateFavoriteInteractionBusProvider;

            @Override
            public ArticleComponent.ArticleComponentBuilder articleComponent() {
                return new ArticleComponentBuilder();
            }

            @Override
            public ArticleDetailsComponent.ArticleDetailsComponentBuilder articleDetailsComponentBuilder() {
                return new ArticleDetailsComponentBuilder();
            }

            public final void initialize(ActiveFavoriteModule loggedInModule) {
                // The MapDecorator belongs to this logged-in component, but the appRepository and
                // locationTracker providers it is built from are the root component's singletons.
                mapDecoratorProvider = DoubleCheck.provider(UseCasePresenterFactory.create(DaggerApplicationComponent.this.appRepositoryProvider, DaggerApplicationComponent.this.useCaseExecutorProvider));
                // Built from the module passed in by LoggedInComponentBuilder, which is a default
                // ActiveFavoriteModule when none was set.
                activateFavoriteInteractionBusProvider = DoubleCheck.provider(ActiveFavoriteBusFactory.create(loggedInModule));
            }

            /**
             * LoggedInController and any InRideController injected through a child of this same
             * logged-in component receive the same MapDecorator and
             * ActivateFavoriteInteractionBus, because both read this instance's providers.
             */
            public final LoggedInController injectLoggedInController(LoggedInController controller) {
                // Mixes two scopes: the map decorator and the favorite bus come from this
                // logged-in component, and the other four values come from the root.
                LoggedInControllerMembersInjector.injectMapDecorator(controller, mapDecoratorProvider.get());
                LoggedInControllerMembersInjector.injectShowDialogRequestBus(controller, DaggerApplicationComponent.this.showDialogRequestBusProvider.get());
                LoggedInControllerMembersInjector.injectFlurryAgent(controller, DaggerApplicationComponent.this.flurryAgentProvider.get());
                LoggedInControllerMembersInjector.injectAppRepository(controller, DaggerApplicationComponent.this.appRepositoryProvider.get());
                LoggedInControllerMembersInjector.injectActivateFavoriteInteractionBus(controller, activateFavoriteInteractionBusProvider.get());
                LoggedInControllerMembersInjector.injectNavigator(controller, DaggerApplicationComponent.this.navigatorProvider.get());
                return controller;
            }

            /**
             * DeveloperSettingsComponentImpl has no members, so building it yields an empty
             * component.
             */
            @Override
            public DebugComponent.DebugComponentBuilder developerSettingsComponent() {
                return new DeveloperSettingsComponentBuilder();
            }

            @Override
            public void inject(LoggedInController controller) {
                injectLoggedInController(controller);
            }

            /**
             * Returns a PostRequestComponentBuilder, whose build() creates a component that
             * implements RideComponent.
             */
            @Override
            public RideComponent.RideComponentBuilder postRequestComponent() {
                return new PostRequestComponentBuilder();
            }

            @Override
            public ProductSelectionComponent.ProductSelectionComponentBuilder productSelectionComponent() {
                return new ProductSelectionComponentBuilder();
            }

            @Override
            public RideHistoryComponent.RideHistoryComponentBuilder rideHistoryComponent() {
                return new RideHistoryComponentBuilder();
            }

            @Override
            public WebViewComponent.WebViewComponentBuilder webViewComponent() {
                return new WebViewComponentBuilder();
            }

            /**
             * Runs initialize so both scoped providers are in place before any inject method or
             * child builder uses them.
             */
            public LoggedInComponentImpl(ActiveFavoriteModule loggedInModule) {
                initialize(loggedInModule);
            }

            /**
             * The article details and article components, like the web view component below,
             * inject nothing: their injectTo bodies are empty.
             */
            public final class ArticleDetailsComponentImpl implements ArticleDetailsComponent {
                public ArticleDetailsComponentImpl() {}

                @Override
                public void injectTo(ArticleDetailsScreen screen) {}
            }

            public final class ArticleDetailsComponentBuilder implements ArticleDetailsComponent.ArticleDetailsComponentBuilder {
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

            public final class ArticleComponentBuilder implements ArticleComponent.ArticleComponentBuilder {
                public ArticleComponentBuilder() {}

                @Override
                public ArticleComponent build() {
                    return new ArticleComponentImpl();
                }
            }

            /**
             * Declares no members at all; its builder only satisfies the interface.
             */
            public final class ProductSelectionComponentImpl implements ProductSelectionComponent {
                public ProductSelectionComponentImpl() {}
            }

            public final class ProductSelectionComponentBuilder implements ProductSelectionComponent.ProductSelectionComponentBuilder {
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

            public final class WebViewComponentBuilder implements WebViewComponent.WebViewComponentBuilder {
                public WebViewComponentBuilder() {}

                @Override
                public WebViewComponent build() {
                    return new WebViewComponentImpl();
                }
            }

            public final class RideHistoryComponentImpl implements RideHistoryComponent {
                public final RideHistoryController injectRideHistoryController(RideHistoryController controller) {
                    OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                    // Assigned through the controller's own setter instead of a members injector,
                    // but the value is still the root-scoped agent.
                    controller.setFlurryAgent(DaggerApplicationComponent.this.flurryAgentProvider.get());
                    return controller;
                }

                @Override
                public void inject(RideHistoryController controller) {
                    injectRideHistoryController(controller);
                }

                @Override
                public RideHistoryDetailsComponent.RideHistoryDetailsComponentBuilder rideHistoryDetailsComponent() {
                    return new RideHistoryDetailsComponentBuilder();
                }

                public RideHistoryComponentImpl() {}

                public final class RideHistoryDetailsComponentImpl implements RideHistoryDetailsComponent {
                    public final RideHistoryDetailsController injectRideHistoryDetailsController(RideHistoryDetailsController controller) {
                        OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                        // Same setter pattern as the history list controller, here with the
                        // root-scoped app repository.
                        controller.setAppRepository(DaggerApplicationComponent.this.appRepositoryProvider.get());
                        return controller;
                    }

                    @Override
                    public void inject(RideHistoryDetailsController controller) {
                        injectRideHistoryDetailsController(controller);
                    }

                    public RideHistoryDetailsComponentImpl() {}
                }

                public final class RideHistoryDetailsComponentBuilder implements RideHistoryDetailsComponent.RideHistoryDetailsComponentBuilder {
                    public RideHistoryDetailsComponentBuilder() {}

                    @Override
                    public RideHistoryDetailsComponent build() {
                        return new RideHistoryDetailsComponentImpl();
                    }
                }
            }

            public final class RideHistoryComponentBuilder implements RideHistoryComponent.RideHistoryComponentBuilder {
                public RideHistoryComponentBuilder() {}

                @Override
                public RideHistoryComponent build() {
                    return new RideHistoryComponentImpl();
                }
            }

            public final class DeveloperSettingsComponentImpl implements DebugComponent {
                public DeveloperSettingsComponentImpl() {}
            }

            public final class DeveloperSettingsComponentBuilder implements DebugComponent.DebugComponentBuilder {
                public DeveloperSettingsComponentBuilder() {}

                @Override
                public DebugComponent build() {
                    return new DeveloperSettingsComponentImpl();
                }
            }

            /**
             * Holds no providers of its own. Every InRideComponentImpl or BrateNorComponentImpl
             * built from it reads the logged-in component's and the root's providers.
             */
            public final class PostRequestComponentImpl implements RideComponent {
                @Override
                public BrateNorComponent.BrateNorComponentBuilder brateNorComponent() {
                    return new BrateNorComponentBuilder();
                }

                @Override
                public InRideComponent.InRideComponentBuilder inRideComponent() {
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
                    /**
                     * Scoped to this in-ride component and assigned by initialize during
                     * construction.
                     */
                    public Provider<RideMapView> mapPresenterProvider;
                    public Provider<BottomSheetStateEventBus> bottomSheetStateBusProvider;
                    public Provider<BottomSheetStateChangeEventBus> bottomSheetStateChangeBusProvider;

                    /**
                     * The three assignments can be in any order, because none reads another.
                     */
                    public final void initialize(BottomSheetModule inRideModule) {
                        // Built only from the root Context and scoped to this in-ride component.
                        mapPresenterProvider = DoubleCheck.provider(RideMapViewFactory.create(DaggerApplicationComponent.this.contextProvider));
                        // Both buses come from the module the builder passed in, which is a
                        // default BottomSheetModule when none was set.
                        bottomSheetStateBusProvider = DoubleCheck.provider(BottomSheetStateBusFactory.create(inRideModule));
                        bottomSheetStateChangeBusProvider = DoubleCheck.provider(BottomSheetStateChangeBusFactory.create(inRideModule));
                    }

                    /**
                     * Draws from three scopes. The drawer bus and analytics agent come from the
                     * root, the map presenter and bottom-sheet buses from this in-ride component,
                     * and the favorite bus and map decorator from the enclosing logged-in
                     * component.
                     */
                    public final InRideController injectInRideController(InRideController controller) {
                        OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                        InRideControllerMembersInjector.injectMapPresenter(controller, mapPresenterProvider.get());
                        InRideControllerMembersInjector.injectBottomSheetStateBus(controller, bottomSheetStateBusProvider.get());
                        InRideControllerMembersInjector.injectBottomSheetStateChangeBus(controller, bottomSheetStateChangeBusProvider.get());
                        // Taken from the enclosing logged-in component instead of being created
                        // here, so this controller and LoggedInController hold the same bus
                        // instance.
                        InRideControllerMembersInjector.injectActivateFavoriteInteractionBus(controller,
                                LoggedInComponentImpl.this.activateFavoriteInteractionBusProvider.get());
                        InRideControllerMembersInjector.injectFlurryAgent(controller, DaggerApplicationComponent.this.flurryAgentProvider.get());
                        InRideControllerMembersInjector.injectMapDecorator(controller, LoggedInComponentImpl.this.mapDecoratorProvider.get());
                        return controller;
                    }

                    /**
                     * Each call returns a new builder for a component whose injectTo does nothing.
                     */
                    @Override
                    public CancellationPenaltyComponent.CancellationPenaltyComponentBuilder cancellationComponentBuilder() {
                        return new CancellationComponentBuilder();
                    }

                    @Override
                    public void injectTo(InRideController controller) {
                        injectInRideController(controller);
                    }

                    @Override
                    public ShareRideComponent.ShareRideComponentBuilder shareRideComponentBuilder() {
                        return new ShareRideComponentBuilder();
                    }

                    @Override
                    public WaitingTimeComponent.WaitingTimeComponentBuilder waitingTimeComponent() {
                        return new WaitingTimeComponentBuilder();
                    }

                    public InRideComponentImpl(BottomSheetModule inRideModule) {
                        initialize(inRideModule);
                    }

                    public final class CancellationComponentImpl implements CancellationPenaltyComponent {
                        public CancellationComponentImpl() {}

                        @Override
                        public void injectTo(CancellationPenaltyController controller) {}
                    }

                    public final class CancellationComponentBuilder implements CancellationPenaltyComponent.CancellationPenaltyComponentBuilder {
                        public CancellationComponentBuilder() {}

                        @Override
                        public CancellationPenaltyComponent build() {
                            return new CancellationComponentImpl();
                        }
                    }

                    /**
                     * inject has an empty body, so a ShareRideController receives no members here.
                     */
                    public final class ShareRideComponentImpl implements ShareRideComponent {
                        public ShareRideComponentImpl() {}

                        @Override
                        public void inject(ShareRideController controller) {}
                    }

                    public final class ShareRideComponentBuilder implements ShareRideComponent.ShareRideComponentBuilder {
                        public ShareRideComponentBuilder() {}

                        @Override
                        public ShareRideComponent build() {
                            return new ShareRideComponentImpl();
                        }
                    }

                    public final class WaitingTimeComponentImpl implements WaitingTimeComponent {
                        public final WaitingTimeController injectWaitingTimeController(WaitingTimeController controller) {
                            OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                            // Unlike the in-ride presenter, this one is constructed directly on
                            // every injection, so two WaitingTimeControllers never share a
                            // WaitingTimeMapPresenter.
                            WaitingTimeControllerMembersInjector.injectMapPresenter(controller, new MapEventsDefault());
                            return controller;
                        }

                        @Override
                        public void injectTo(WaitingTimeController controller) {
                            injectWaitingTimeController(controller);
                        }

                        public WaitingTimeComponentImpl() {}
                    }

                    public final class WaitingTimeComponentBuilder implements WaitingTimeComponent.WaitingTimeComponentBuilder {
                        public WaitingTimeComponentBuilder() {}

                        @Override
                        public WaitingTimeComponent build() {
                            return new WaitingTimeComponentImpl();
                        }

                        /**
                         * Checks the argument for null and then discards it. The module is not
                         * stored, so build() behaves the same whether or not this is called.
                         */
                        @Override
                        @Deprecated
                        public WaitingTimeComponentBuilder waitingTimeModule(EmptyModuleB waitingTimeModule) {
                            Preconditions.checkNotNull(waitingTimeModule);
                            return this;
                        }
                    }
                }

                public final class InRideComponentBuilder implements InRideComponent.InRideComponentBuilder {
                    /**
                     * Public and read by build(). build() replaces a null with a default, so
                     * assigning null directly ends the same as never calling inRideModule().
                     */
                    public BottomSheetModule inRideModule;

                    public InRideComponentBuilder() {}

                    @Override
                    public InRideComponent build() {
                        // The default module is created once and stored in the field. Calling
                        // build() again on the same builder reuses it, while still creating a new
                        // InRideComponentImpl with new scoped providers.
                        if (inRideModule == null) {
                            inRideModule = new BottomSheetModule();
                        }
                        return new InRideComponentImpl(inRideModule);
                    }

                    @Override
                    public InRideComponentBuilder inRideModule(BottomSheetModule module) {
                        // Preconditions.checkNotNull throws a NullPointerException for a null
                        // module and otherwise returns it, so a null can never reach build().
                        inRideModule = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                /**
                 * Injects only the drawer bus, nothing from the enclosing post-request or
                 * logged-in components.
                 */
                public final class BrateNorComponentImpl implements BrateNorComponent {
                    public final BrateNorController injectBrateNorController(BrateNorController controller) {
                        OpenDrawerBusInjector.injectOpenDrawerBus(controller, DaggerApplicationComponent.this.openDrawerBusProvider.get());
                        return controller;
                    }

                    @Override
                    public void injectTo(BrateNorController controller) {
                        injectBrateNorController(controller);
                    }

                    public BrateNorComponentImpl() {}
                }

                public final class BrateNorComponentBuilder implements BrateNorComponent.BrateNorComponentBuilder {
                    public BrateNorComponentBuilder() {}

                    @Override
                    public BrateNorComponent build() {
                        return new BrateNorComponentImpl();
                    }
                }
            }

            public final class PostRequestComponentBuilder implements RideComponent.RideComponentBuilder {
                public PostRequestComponentBuilder() {}

                @Override
                public RideComponent build() {
                    return new PostRequestComponentImpl();
                }
            }
        }

        /**
         * Each LoggedInComponent built here creates its own MapDecorator on first use, from the
         * root's app repository and executor providers.
         */
        public final class LoggedInComponentBuilder implements LoggedInComponent.LoggedInComponentBuilder {
            /**
             * Public and read by build(). A null here, whether never set or assigned directly, is
             * replaced by a new ActiveFavoriteModule that stays in the field.
             */
            public ActiveFavoriteModule loggedInModule;

            public LoggedInComponentBuilder() {}

            @Override
            public LoggedInComponent build() {
                // Same fallback as the in-ride builder: a later build() reuses the LoggedInModule
                // created here but yields a new LoggedInComponentImpl with its own MapDecorator
                // and bus.
                if (loggedInModule == null) {
                    loggedInModule = new ActiveFavoriteModule();
                }
                return new LoggedInComponentImpl(loggedInModule);
            }

            @Override
            public LoggedInComponentBuilder loggedInModule(ActiveFavoriteModule module) {
                loggedInModule = Preconditions.checkNotNull(module);
                return this;
            }

            /**
             * Like the other deprecated module setters, it validates the module and then drops it
             * without storing it.
             */
            @Override
            @Deprecated
            public LoggedInComponentBuilder mapModule(EmptyModule mapModule) {
                Preconditions.checkNotNull(mapModule);
                return this;
            }
        }
    }

    /**
     * build() takes no module, and rootModule only checks its argument, so every root component is
     * built the same way.
     */
    public final class RootComponentBuilder implements RootComponent.RootComponentBuilder {
        public RootComponentBuilder() {}

        @Override
        public RootComponent build() {
            return new RootComponentImpl();
        }

        @Override
        @Deprecated
        public RootComponentBuilder rootModule(EmptyModuleA rootModule) {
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
        /**
         * The fields are public, so they can be set without the null checks in the setters.
         * build() still rejects a null applicationModule and fills the other three.
         */
        public AppModule applicationModule;
        public DebugModule devToolsModule;
        public ApiModule apiModule;
        public NetworkModule networkModule;

        /**
         * Replaces any module set earlier. Without a call, build() uses a new ApiModule.
         */
        public Builder apiModule(ApiModule module) {
            apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationModule(AppModule module) {
            applicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Validation runs before any default is filled in, so a missing applicationModule throws
         * and leaves the other three fields unchanged.
         */
        public AppComponent build() {
            // Throws IllegalStateException when applicationModule() was never called, because no
            // default is created for it.
            Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
            // Defaults are stored back into the fields. For example,
            // builder().applicationModule(m).build() creates one DebugModule and stores it, and a
            // second build() on that builder passes the same DebugModule to the second component.
            if (devToolsModule == null) {
                devToolsModule = new DebugModule();
            }
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Each build() returns a new component with its own set of singletons. Two components
            // built from this builder share the module objects but none of the scoped instances.
            return new DaggerApplicationComponent(applicationModule, devToolsModule, apiModule, networkModule);
        }

        /**
         * Replaces any earlier DebugModule. It reaches all five dev-tools factories in initialize
         * and DeveloperSettingsViewModifierFactory in the module lambda.
         */
        public Builder devToolsModule(DebugModule module) {
            devToolsModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Replaces any earlier NetworkModule. It is used by OkhttpClientFactory and by
         * BaseUrlFactory in the module lambda.
         */
        public Builder networkModule(NetworkModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder() {}
    }
}
