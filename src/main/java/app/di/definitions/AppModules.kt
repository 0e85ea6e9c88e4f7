/*
 * Assembles the application's Koin dependency graph. Objects handed to the constructor are
 * republished through single or factory definitions, a few objects are built in place, and feature
 * modules from elsewhere are gathered with them in the modules list. Definitions are lazy, so a
 * get() inside a lambda runs only when that definition is first resolved. Declaration order within
 * or across modules therefore does not matter, but every type asked for must be declared in some
 * module the container has loaded. Several properties reuse module values declared outside this
 * class instead of building new ones.
 */
package app.di.definitions

import app.resource.ids.ControllerRouter
import app.resource.ids.FaqViewModel
import app.resource.ids.FragmentNavigator
import app.resource.ids.FullPageAnnouncementViewModel
// import app.resource.ids.HomeNavigator
import app.resource.ids.HomePageAnnouncementViewModel
import app.resource.ids.PDReferralViewModel
// import app.resource.ids.RatingNavigator
import app.resource.ids.SafetyViewModel
import chabok.ChabokService
import app.analytics.analyticsModule
import analytics.metrix.UserIdStore
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import app.common.dispatch.DispatcherProvider
import app.datastore.UserProfileStore
// import app.datastore.appdata.AppDataRepository
// import app.datastore.appdata.AppDataSource
import app.datastore.callcenter.CallCenterNumberStore
import app.datastore.callcenter.CallCenterNumberUpdater
import app.datastore.config.AppConfigStore
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import app.datastore.home.BrateNorAdsStore
import app.datastore.home.FullPageAnnouncementStore
import app.datastore.home.HomePageStore
import app.datastore.home.LoyaltyBannerStore
import app.ride.ActiveRideRequestSource
import app.ride.TorvaVexConfigSource
import app.datastore.ride.HintsStore
import app.datastore.ride.LoyaltyStore
import app.datastore.ride.PrebookStore
import app.datastore.ride.ReferralStore
import app.datastore.ride.TippingStore
import app.sos.SosDataSource
import app.di.carpool.RideModule
import app.di.carpool.AppModules as UserModule
import app.di.carpool.developerSettingsModule
import app.di.carpool.socketApplicationModule
import app.settings.developer.developerSettingViewModel
import app.crash.CrashReporter
import app.account.AccountStore
import app.tracking.AnalyticsAgent
import u.a.p.s0.j.appconfig.GetAppConfig
// import app.domain.store.InMemoryDataStore
// import app.domain.notification.NotificationRepository
import app.domain.store.ShowUpTimeNotificationsState
import app.credit.repository.AppConfigRepository
import app.credit.repository.CreditRepository
import app.credit.repository.DeviceInfoRepository
import app.credit.repository.FavoriteLocationRepository
import app.credit.repository.FavoriteSuggestionRepository
import app.credit.repository.SearchRepository
import app.credit.repository.SmartLocationRepository
import app.credit.repository.TicketRepository
import app.rx.RideExtraInfoStream
import app.domain.store.RouteStore
import app.widget.WidgetUpdater
import app.suggestion.SuggestionApi
import app.event.BooleanFlagEventBus
import app.auth.module.authModule
import app.block.blockModule
import app.carpool.carpoolGuideModule
import app.carpool.carpoolLineModule
import app.carpool.carpoolPoiStation
import app.carpool.carpoolSuggestModule
import app.carpool.carpoolTicketModule
import app.carpool.createCarpoolModule
import app.credit.creditModule
import app.creditHistory.creditHistoryModule
import app.faq.di.faqModule
import app.favorite.favoriteModule
import app.favorite.di.brateNorModule
import app.adventure.createAdventureModule
import app.promotion.reward.createRewardModule
// import app.home.viewmodel.HintViewModel
import app.home.viewmodel.TorvaVexApi
import app.home.viewmodel.homeModule
import app.torvavex.torvaVexModule
import app.ride.setting.pricechange.surgeModule
import app.inbox.di.inboxModule
import app.loyalty.createLoyaltyModule
import app.loyalty.loyaltyModule
import app.datepicker.createPreBookModule
import app.referral.di.pdReferralModule
import app.ride.RideRequestService
import app.cancellation.createRideCancellationModule
import app.chat.di.ChatApi
import app.chat.di.chatModule
// import app.feature.ride.createRideModule
import app.feature.safety.createSafetyModule
import ride.freeride.createFreeRideModule
import app.ride.news.inRideNewsModule
import app.ride.payment.paymentMethodModule
import app.ride.rideModule
import app.ride.safety.createRideSafetyModule
import app.ride.tip.TipApi
import app.ride.tip.TipRepository
import app.ride.tip.TipStatusViewModel
import app.ride.tip.TipViewModel
import app.ride.usecase.CancelTip
import app.ride.usecase.GetTip
import app.ride.usecase.SubmitTipUseCase
import app.ride.waitingtime.waitingTimeModule
import app.settings.settingModule
import app.prilera.shareRideModule
import app.feature.splash.di.splashModule
import app.config.SetReferralUseCase
import app.ticket.send.ticketingModule
import app.ride.urgent.createUrgentRideModule
import app.location.AndroidLocationClient
import app.location.FusedLocationFetcher
import app.menu.menuModule
import taxi.tap30.passenger.mainModule
import app.crash.FcmTokenUpdater
import app.crash.FcmTokenStore
import app.notification.interactor.SendFcmTokenInteractor
import app.loyalty.model.NavigatorSet
// import app.navigation.core.RootNavigator
import app.notification.NotificationHandler
import u.a.p.h1.a.rideRequestDi.rideRequestModule
import app.search.createSearchModule
import com.google.gson.Gson
import app.common.mvi.ContextualViewModel
import app.ui.feature.FeatureController
import app.ui.modifier.ViewModifier
// import core.ui.devtools.settings.viewmodel.DeveloperSettingsViewModel
import app.ui.resultstore.ResultViewModel
// import app.common.mvi.StateViewModel
// import core.ui.main.result.ResultStore
import androidx.work.WorkManager
import app.socket.di.socketModule
import app.socket.di.SocketMicroService
import app.ridehistory.rideHistoryModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.locale.LocaleActivityTracker
// import app.navigation.HomeNavigatorImpl
// import app.navigation.RateNavigatorImpl
import app.data.repository.FullPageAnnouncementHolder
import app.data.repository.HomePageHolder
import app.data.repository.LoyaltyClubBannerHolder
import retrofit2.Retrofit
import taxi.tap30.api.HintApi

/**
 * Builds the Koin modules of the application from the dependencies handed in by the host.
 */
class AppModules(
    private val koinUserModule: UserModule,
    private val koinRideModule: RideModule,
    private val accountManager: AccountStore,
    private val useCaseExecutor: UseCaseExecutorProvider,
    private val postExecutionThread: PostExecutionProvider,
    private val openDrawerBus: BooleanFlagEventBus,
    private val navigator: NavigatorSet,
    private val smartLocationRepository: SuggestionApi,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val chabokAgent: ChabokService,
    private val retrofit: Retrofit,
    private val appRepository: AppConfigRepository,
    private val flurryAgent: AnalyticsAgent,
    private val mideraProxy: FeatureController,
    private val notificationHandler: NotificationHandler,
    private val getActiveRideRequest: ActiveRideRequestSource,
    private val favoriteLocationRepository: FavoriteLocationRepository,
    private val locationRepository: SmartLocationRepository,
    private val controllerNavigator: ControllerRouter,
    private val faqRepository: TicketRepository,
    private val referralDataStore: ReferralStore,
    private val profileDataStore: UserProfileStore,
    private val sosDataStore: SosDataSource,
    private val callCenterNumberDataStore: CallCenterNumberStore,
    private val favoriteShortcutServiceStarter: WidgetUpdater,
    private val getAppConfig: GetAppConfig,
    private val setReferralDataStore: SetReferralUseCase,
    private val androidLocationClient: AndroidLocationClient,
    private val fusedLocationClient: FusedLocationFetcher,
    private val creditRepository: CreditRepository,
    private val getCredit: GetCreditUseCase,
    private val creditDataStore: PaymentCreditStore,
    private val notificationInRideDataStore: ShowUpTimeNotificationsState,
    private val developerSettingsViewModifier: ViewModifier,
    private val searchRepository: SearchRepository,
    private val appConfigDataStore: AppConfigStore,
    private val inMemoryBrateNorAdsDataStore: BrateNorAdsStore,
    private val prebookDataStore: PrebookStore,
    private val hintsDataStore: HintsStore,
    private val sharedActivityRepository: FavoriteSuggestionRepository,
    private val sendFCMToken: SendFcmTokenInteractor,
    private val appDataStore: FcmTokenStore,
    private val tipDataStore: TippingStore,
    private val tipRepository: TipRepository,
    private val submitTip: SubmitTipUseCase,
    private val rideRequestRepository: RideRequestService,
    onRideExtraInfoChanged: RideExtraInfoStream,
    private val torvaVexApi: TorvaVexApi,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
    private val httpUrl: HttpUrl,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val metrixDataStore: UserIdStore
) {

    // Most entries wrap a constructor argument in single, and such a lambda just returns the held
    // object. Every get() of that type therefore yields the very instance that was passed to
    // AppModules; the container never builds it.
    val applicationModule: Module = module {
        single { metrixDataStore }
        single { torvaVexConfigDataStore }
        single { torvaVexApi }
        // single { AppDataSource(get()) }
        // single { AppDataRepository(get()) }
        single { notificationInRideDataStore }
        // Resolves Retrofit from the container, which is the single { retrofit } further down, so
        // TipApi is created once, on first request, from that Retrofit. Because definitions are
        // lazy, it works even though the Retrofit definition comes later in the module. The next
        // line builds ChatApi the same way.
        single { get<Retrofit>().create(TipApi::class.java) }
        single { get<Retrofit>().create(ChatApi::class.java) }
        single { submitTip }
        single { okHttpClient }
        single { httpUrl }
        // GetTip and CancelTip take their arguments by type from the container. If a binding is
        // missing, it fails only when the use case is first requested, not when the module loads.
        single { GetTip(get(), get()) }
        single { CancelTip(get(), get(), get()) }
        single { tipRepository }
        // it.get() reads a value from the parameters supplied at the injection site, for example
        // parametersOf(x). Injecting TipViewModel without such parameters fails when the view
        // model is created. The other four arguments come from the container, and
        // TipStatusViewModel below follows the same split.
        viewModel { TipViewModel(it.get(), get(), get(), get(), get()) }
        viewModel { TipStatusViewModel(it.get(), get(), get(), get()) }
        viewModel { ResultViewModel() }
        // factory builds a new object on each resolution. In every (this, it) call here, this is
        // the resolving Scope and it is the parameters passed at the injection site.
        factory { LocationProviderDefinition(this, it) }
        factory { CompositeFactory(this, it) }
        // viewModel { StateViewModel(get()) }
        single { tipDataStore }
        single { androidLocationClient }
        single { fusedLocationClient }
        single { controllerNavigator }
        single { accountManager }
        single { useCaseExecutor }
        single { prebookDataStore }
        single { developerSettingsViewModifier }
        single { postExecutionThread }
        single { openDrawerBus }
        single { deviceInfoRepository }
        single { smartLocationRepository }
        single { chabokAgent }
        single { flurryAgent }
        single { appRepository }
        single { mideraProxy }
        single { faqRepository }
        single { favoriteLocationRepository }
        single { locationRepository }
        single { creditRepository }
        single { appConfigDataStore }
        single { sharedActivityRepository }
        // Passes a ready definition value instead of a lambda. single is reified on the
        // definition's return type, so the registered type is inferred from that value.
        // TrackingSourceDefinition, AndroidContextFactory and the three factory definitions below
        // use the same form.
        single(definition = CoroutineDispatcherDefinition)
        // viewModel { DeveloperSettingsViewModel(get()) }
        single { sosDataStore }
        // single { NotificationRepository(get()) }
        single { callCenterNumberDataStore }
        single { favoriteShortcutServiceStarter }
        single { getAppConfig }
        single { setReferralDataStore }
        // RouteStore is constructed by the container rather than passed in, so it is created on
        // first request and that one instance is kept.
        single { RouteStore() }
        // single { InMemoryDataStore() }
        single { RideSessionDefinition(this, it) }
        single { EmptyWrapperFactory(this, it) }
        single { BaseFactory(this, it) }
        single { SimpleFactory(this, it) }
        factory { DependencyHolderFactory(this, it) }
        // LocaleActivityTracker and CrashReporter are created by the container on first request
        // and then reused by every consumer. CrashReporter gets its one argument by type from the
        // container.
        single { LocaleActivityTracker() }
        single { CrashReporter(get()) }
        single(definition = TrackingSourceDefinition)
        single { ProfileStoreDefinition(this, it) }
        single(definition = AndroidContextFactory)
        factory(definition = RideStatusDefinition)
        factory(definition = RideUpdatesDefinition)
        factory(definition = ElnoViaDefinition)
        single { SingleDependencyFactory(this, it) }
        factory { NoArgFactory(this, it) }
        // Each of the eight get() calls is resolved by the matching parameter type of
        // SocketMicroService's constructor. All consumers share the one instance.
        single { SocketMicroService(get(), get(), get(), get(), get(), get(), get(), get()) }
        single { retrofit }
        single { navigator }
        factory { AndroidBundleFactory(this, it) }
        single { notificationHandler }
        single { getActiveRideRequest }
        single { searchRepository }
        single { gson }
        // single { RootNavigator(get()) }
        single { referralDataStore }
        // The binding type is the imported app.datastore.ride.LoyaltyStore. The instance is the
        // class of the same simple name in app.loyalty.store, which is why it is written fully
        // qualified here.
        single<LoyaltyStore> { app.loyalty.store.LoyaltyStore() }
        // ResultStore is single so that a result put in by one screen can be read by another.
        // single { ResultStore() }
        single { inMemoryBrateNorAdsDataStore }
        // Registered under the store type only, so consumers must request
        // FullPageAnnouncementStore. A get<FullPageAnnouncementHolder>() finds no definition. The
        // same holds for HomePageHolder and LoyaltyClubBannerHolder.
        single<FullPageAnnouncementStore> { FullPageAnnouncementHolder() }
        single<HomePageStore> { HomePageHolder() }
        single { appDataStore }
        // A factory that returns a captured instance still hands out that same sendFCMToken object
        // on every resolution. Choosing factory over single only decides whether Koin caches the
        // lambda's result, and getCredit below behaves the same way.
        factory { sendFCMToken }
        single { profileDataStore }
        factory { getCredit }
        single { creditDataStore }
        factory { WrapperFactory(this, it) }
        factory { CallCenterNumberUpdater(get()) }
        // FaqViewModel and the two announcement view models take all their arguments from the
        // container. Unlike TipViewModel, they need no parameters at the injection site.
        viewModel { FaqViewModel(get(), get()) }
        viewModel { FullPageAnnouncementViewModel(get()) }
        viewModel { HomePageAnnouncementViewModel(get()) }
        single<LoyaltyBannerStore> { LoyaltyClubBannerHolder() }
        single { DefaultComponentFactory(this, it) }
        viewModel { PDReferralViewModel(get(), get()) }
        // FcmTokenUpdater and CallCenterNumberUpdater are factories, so every injection gets a new
        // updater built around the dependency the container holds for its argument.
        factory { FcmTokenUpdater(get()) }
        viewModel { ContextualViewModel(get()) }
        // get() must resolve a Context. WorkManager.getInstance returns the process-wide
        // WorkManager, so although this is a factory, every resolution yields the same
        // WorkManager.
        factory { WorkManager.getInstance(get()) }
        // These two are declared as view models, so each instance is tied to the ViewModelStore of
        // the screen that requests it rather than living for the whole container.
        viewModel { RouteRepositoryDefinition(this, it) }
        viewModel { RouteServiceDefinition(this, it) }
        single { BasicComponentFactory(this, it) }
        single { MetaFactory(this, it) }
        single { NullPlaceholderFactory(this, it) }
        single { FiveDependencyFactory(this, it) }
        // SafetyViewModel takes both arguments from the container and is created per requesting
        // screen like the other view models here.
        viewModel { SafetyViewModel(get(), get()) }
    }

    // Not built here: it refers to RideStateModule, so it is the same Module value that anything
    // else naming RideStateModule uses. profileModule, gpsModule and navigationModule alias
    // existing modules the same way.
    val noInternetModule: Module = RideStateModule

    val profileModule: Module = BookingModule

    val gpsModule: Module = ProfileModule

    // The lambda hands the Module under construction to ModuleRegistrar, so whatever
    // ModuleRegistrar declares on that receiver lands in authenticationModule.
    val authenticationModule: Module = module { ModuleRegistrar(this) }

    val hintsModule: Module = module {
        // HintApi is built from the Retrofit single declared in applicationModule. It resolves
        // only when applicationModule is loaded into the same container, as it is through the
        // modules list.
        single { get<Retrofit>().create(HintApi::class.java) }
        single { hintsDataStore }
        // A view-model definition fed with the scope and injection parameters like the other
        // (this, it) definitions.
        viewModel { HintRepositoryFactory(this, it) }
    }

    val navigationModule: Module = SessionModule

    // Koin resolves across every module loaded together, so a type declared in any entry satisfies
    // a get() in any other. A module left out of this list contributes nothing through it. When
    // two entries declare the same type, Koin's override setting decides the outcome. Entries
    // written with () are functions called once, when AppModules is constructed. The rest are
    // existing Module values.
    val modules: List<Module> = listOf(
        // Entries commented out wait on modules that do not compile yet, or name classes that exist
        // nowhere in the tree. mainModule holds the view models MainActivity injects.
        analyticsModule(),
        developerSettingsModule(),
        koinUserModule.module(),
        koinRideModule.module(),
        applicationModule,
        profileModule,
        authModule,
        splashModule,
        homeModule,
        loyaltyModule,
        favoriteModule,
        authenticationModule,
        noInternetModule,
        gpsModule,
        createAdventureModule(),
        createRewardModule(),
        createRideCancellationModule(),
        createPreBookModule(),
        // createRideModule(),
        waitingTimeModule(),
        inRideNewsModule(),
        createUrgentRideModule(),
        createLoyaltyModule(),
        createSearchModule(),
        ticketingModule(),
        faqModule(),
        brateNorModule(),
        pdReferralModule(),
        rideModule,
        menuModule,
        mainModule,
        hintsModule,
        createCarpoolModule(),
        rideHistoryModule(),
        creditModule,
        createFreeRideModule(),
        createRideSafetyModule(),
        carpoolTicketModule,
        paymentMethodModule(),
        carpoolSuggestModule,
        carpoolGuideModule,
        carpoolLineModule,
        carpoolPoiStation,
        shareRideModule(),
        settingModule(),
        creditHistoryModule(),
        torvaVexModule,
        navigationModule,
        socketModule(),
        socketApplicationModule(),
        chatModule(),
        developerSettingViewModel,
        rideRequestModule,
        surgeModule,
        createSafetyModule(),
        blockModule(),
        inboxModule(),
    )
}
