/*
 * Builds the app's long-lived collaborators by hand. Each provide method takes collaborators that
 * are already built as parameters and returns one constructed implementation, so a dependency
 * container can call these methods in dependency order. Every network interface comes from a
 * single Retrofit instance passed in by the caller. Repositories are layered on those interfaces,
 * and use cases combine repositories, in-memory state holders and the two scheduler objects
 * declared at the end of the class. State-holder providers construct a new object on each call, so
 * collaborators share state only when the container reuses one result. The module also holds the
 * Application and the platform trust managers used to set up TLS.
 */
package app.di.providers

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.resource.ids.ControllerRouter
import app.resource.ids.UserRepository
import app.resource.ids.UserRepositoryImp
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import app.account.AccountHelper
import app.analytics.RideEventTracker
import app.location.AndroidLocationClient
import app.location.FusedLocationFetcher
import app.location.LocationProviderImp
import app.data.repository.AppRepositoryImp
import app.data.repository.CreditRepositoryImpl
import app.data.repository.DeviceInfoRepositoryImpl
import app.data.repository.FavoriteLocationRepositoryImpl
import app.data.repository.BrateNorAdsHolder
import app.data.repository.HintsDataStore
import app.data.repository.InMemorySharePrileRaRepository
import app.data.repository.InitialDataRepositoryImpl
import app.data.repository.LocationRepositoryImp
import app.data.repository.NewsRepositoryImp
import app.data.repository.ReferralRepositoryImpl
import app.data.repository.RemoteFaqRepository
import app.data.repository.RemoteRideRepository
import app.data.repository.TorvaVexServicesConfigHolder
import app.data.repository.SearchRepositoryImp
import app.data.repository.SharedActivityRepositoryImp
import app.datastore.UserProfileStore
import app.datastore.callcenter.CallCenterNumberStore
import app.datastore.callcenter.CallCenterNumberUpdater
import app.datastore.config.AppConfigStore
import app.credit.CreditSaver
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import app.datastore.home.BrateNorAdsStore
import app.loyalty.store.PaymentStore
import app.loyalty.store.ProfileStore
import app.loyalty.store.ReceiptStore
import app.loyalty.store.SosDataStore
import app.metrix.MetrixUserIdStore
import app.rating.ActiveRatingSource
import app.rating.ActiveRatingStore
import app.datastore.ride.HintsStore
import app.datastore.ride.PDReferralStore
import app.datastore.ride.PrebookStore
import app.datastore.ride.ReferralStore
import app.datastore.ride.TippingStore
import app.ride.ActiveRideRequestSource
import app.ride.TorvaVexConfigSource
import app.ride.RideReceiptSource
import app.ride.RideRequestApi
import app.ride.RideRequestSource
import app.sos.SosDataSource
import app.sos.SosDataUseCase
import app.crash.FcmTokenStore
import app.crash.FcmTokenUpdater
import app.auth.UserStatusSource
import app.auth.UserStatusStore
import app.di.component.AppComponent
import app.di.component.ApplicationInjector
import app.account.AccountStore
import app.tracking.AnalyticsAgent
import u.a.p.s0.j.appconfig.GetAppConfig
import app.usecase.packageinfo.GetPackageInfoUseCase
import app.domain.interactor.ride.RideStatusChangedUseCase
import app.domain.interactor.ride.SubmitUrgentRide
import app.location.LocationRepository
import app.credit.repository.AppConfigRepository
import app.credit.repository.CreditRepository
import app.credit.repository.DeviceInfoRepository
import app.credit.repository.FavoriteLocationRepository
import app.credit.repository.FavoriteSuggestionRepository
import app.credit.repository.InitialDataRepository
import app.credit.repository.NewsRepository
import app.credit.repository.ReferralRepository
import app.credit.repository.RideRepository
import app.credit.repository.SearchRepository
import app.credit.repository.SharePrileRaRepository
import app.credit.repository.SmartLocationRepository
import app.credit.repository.TicketRepository
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import app.scheduling.RideScheduler
import app.scheduling.RxRideScheduler
import app.domain.store.AppVersionState
import app.domain.store.BooleanState
import app.domain.store.CancellationReasonsState
import app.domain.store.OptionalUpdateInfoState
import app.domain.store.PairIntegerState
import app.domain.store.RatingState
import app.domain.store.RideState
import app.domain.store.RouteStore
import app.domain.store.ShareRideState
import app.domain.store.ShowUpTimeNotificationsState
import app.suggestion.SuggestionApi
import app.widget.WidgetUpdater
import app.event.BooleanFlagEventBus
import app.carpool.ItemHolderImpl
import app.carpool.ItemStore
import app.home.viewmodel.TorvaVexApi
import app.home.viewmodel.SuggestionApi as SmartLocationApi
import app.home.viewmodel.SmartLocationRepositoryImp
import app.ride.preview.viewmodel.LegacyTorvaVexRepositoryImp
import app.ride.preview.viewmodel.TorvaVexRepository
import app.ride.CoroutineRideRequestRepository
import app.ride.RideRequestService
import app.ride.RideRequestStoreImpl
import app.cancellation.CancellationPenaltyNavigator
import app.chat.di.chatMessageAdapter
import app.chat.di.chatMessageBodyAdapter
import app.chat.di.chatMessageOriginatorAdapter
import ride.navigation.RideNavigator
import app.ride.tip.InMemoryTipDataStore
import app.ride.tip.TipApi
import app.ride.tip.TipRepository
import app.ride.tip.TipRepositoryImp
import app.ride.usecase.ActiveRideRequestRepository
import app.ride.usecase.GetRideInfoUseCase
import app.ride.usecase.GetRideReceipt
import app.ride.usecase.GetRideStatus
import app.ride.usecase.GetRideStatusV22
import app.ride.usecase.InRideDeafnessController
import app.ride.usecase.SubmitTipUseCase
import app.config.SetReferralUseCase
import app.ride.urgent.UrgentRideNavigatorImpl
import app.notification.interactor.LogoutUseCase
import app.notification.interactor.ProfileUpdater
import app.notification.interactor.SendFcmTokenInteractor
import app.notification.interactor.SetDeviceTokenUseCase
import lifecycle.InRideNotificationDismissHandler
import lifecycle.SetPDReferralDataStore
import app.loyalty.model.AppNavigator
import app.loyalty.model.CancellationRideNavigator
import app.loyalty.model.NavigatorSet
import app.loyalty.model.RideHistoryNavigator
import app.loyalty.model.UrgentRideNavigator
import app.notification.DefaultNotificationSender
import app.notification.NotificationDispatcher
import app.notification.NotificationHandler
import app.notification.PushNotificationDispatcher
import app.elnovia.AndroidElnoViaScheduler
import app.elnovia.RxElnoViaSchedulerImpl
import app.navigation.ControllerNavigatorImpl
import app.arch.component.ScopeTree
import app.restart.AppRestarter
import analytics.matomo.MatomoTracker
import analytics.metrix.UserIdStore
import chabok.ChabokPushService
import chabok.ChabokService
import app.widget.FavoriteListWidgetUpdater
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent.inject
import org.threeten.bp.LocalDateTime
import retrofit2.Retrofit
import taxi.tap30.api.AppApi
import taxi.tap30.api.AppUpdateApi
import taxi.tap30.api.CreditApi
import taxi.tap30.api.FaqApi
import taxi.tap30.api.FavoriteApi
import taxi.tap30.api.HintApi
import taxi.tap30.api.InitialApi
import taxi.tap30.api.LocationApi
import taxi.tap30.api.NewsApi
import taxi.tap30.api.PaymentApi
import taxi.tap30.api.ReferralApi
import taxi.tap30.api.RideApi
import taxi.tap30.api.RideReceiptDto
import taxi.tap30.api.RideTagDto
import taxi.tap30.api.SearchApi
import taxi.tap30.api.ShowDialogRequestBus
import taxi.tap30.api.UserApi
import taxi.tap30.api.gson.faqTypeAdapter
import taxi.tap30.api.gson.localDateTimeDeserializer
import taxi.tap30.api.gson.plateDeserializer
import taxi.tap30.api.gson.receiptPaymentMethodDeserializer
import taxi.tap30.api.gson.rideTagDeserializer
import taxi.tap30.api.gson.rideTagDtoDeserializer
import taxi.tap30.api.gson.serviceEtaAdapter
import taxi.tap30.api.gson.timeEpochAdapter
import taxi.tap30.api.gson.timeEpochDeserializer
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.TimeEpoch
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds the Application given at construction; provideApplication, provideContext and resources
 * all read from it. The trustManagers field is computed once, when the module is created, by
 * initialising the default TrustManagerFactory with a null KeyStore, which makes the factory load
 * the platform's default trust store. Both sslSocketFactory and x509TrustManager read that same
 * array, so the socket factory and any client that checks certificates with the X509 manager trust
 * the same certificates.
 */
class AppModule(@JvmField val application: Application) {

    // Platform trust managers, so server certificates are verified
    @JvmField
    val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers

    /**
     * Reads through the application on every access instead of storing a copy, so callers get
     * whatever Resources the Application returns at that moment.
     */
    val resources: Resources
        get() = application.resources

    /**
     * Every Api provider in this class follows this pattern. Retrofit.create returns a runtime
     * proxy for the annotated interface, and its base URL, HTTP client and converters all come
     * from the Retrofit instance the caller supplies, not from this module.
     */
    internal fun provideAppApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    /**
     * The executor provider is passed before the post-execution provider. The objects at the end
     * of this class supply Schedulers.io() and AndroidSchedulers.mainThread() for those two roles.
     */
    internal fun provideAppConfig(
        useCaseExecutor: UseCaseExecutorProvider,
        postExecutionThread: PostExecutionProvider,
        appRepository: AppConfigRepository
    ): GetAppConfig {
        return GetAppConfig(useCaseExecutor, postExecutionThread, appRepository)
    }

    /**
     * AppRestarter fills the AppNavigator role; provideNavigator later bundles it with the other
     * three navigators.
     */
    internal fun provideAppNavigator(): AppNavigator {
        return AppRestarter()
    }

    /**
     * AppRepositoryImp receives both the update API and the main app API, plus context and Gson.
     * The AppConfigRepository it produces is a parameter of provideAppConfig,
     * provideLocationProvider and both ride status providers.
     */
    internal fun provideAppRepository(appUpdateApi: AppUpdateApi, context: Context, appApi: AppApi, gson: Gson): AppConfigRepository {
        return AppRepositoryImp(appUpdateApi, context, appApi, gson)
    }

    internal fun provideAppUpdateApi(
        retrofit: Retrofit
    ): AppUpdateApi {
        return retrofit.create(AppUpdateApi::class.java)
    }

    fun provideApplication(): Application {
        return application
    }

    internal fun provideCancellationRideNavigator(): CancellationRideNavigator {
        return CancellationPenaltyNavigator()
    }

    /**
     * Returns the application-level context rather than an Activity. The notification sender,
     * widget updater, account helper and repositories built from it therefore hold a context that
     * lives as long as the process, and they do not pin any single screen in memory.
     */
    fun provideContext(): Context {
        return application.applicationContext
    }

    internal fun provideControllerNavigator(): ControllerRouter {
        return ControllerNavigatorImpl()
    }

    fun provideCreditApi(
        retrofit: Retrofit
    ): CreditApi {
        return retrofit.create(CreditApi::class.java)
    }

    /**
     * LogoutUseCase receives all of this method's parameters in the order they are declared here,
     * with the tracker appended as the last argument.
     */
    internal fun provideDeleteAccount(useCaseExecutor: UseCaseExecutorProvider, postExecutionThread: PostExecutionProvider, accountManager: AccountStore, userRepository: UserRepository, deviceInfoRepository: DeviceInfoRepository, chabokAgent: ChabokService, userDataStore: UserStatusSource, creditDataStore: PaymentCreditStore, prebookDataStore: PrebookStore, rideRequestDataStore: RideRequestSource, hintsDataStore: HintsStore, profileDataStore: UserProfileStore, notificationHandler: NotificationHandler, ridePollingJobScheduler: RideScheduler, favoriteLocationRepository: FavoriteLocationRepository, rideRepository: RideRepository, isInRideDataStore: RideState, tripRouteDataStore: RouteStore): LogoutUseCase {
        // The tracker is resolved from Koin's global context rather than passed in by the caller.
        // The `by inject` delegate is lazy, but the next line reads it at once. Koin must
        // therefore already hold a definition for this tracker type when this method runs, or the
        // call fails.
        val matomoTracker: MatomoTracker by inject(MatomoTracker::class.java)
        return LogoutUseCase(useCaseExecutor, postExecutionThread, accountManager, userRepository, deviceInfoRepository, chabokAgent, userDataStore, creditDataStore, prebookDataStore, rideRequestDataStore, hintsDataStore,
            profileDataStore,
            notificationHandler,
            ridePollingJobScheduler,
            favoriteLocationRepository,
            rideRepository,
            isInRideDataStore,
            tripRouteDataStore,
            matomoTracker
        )
    }

    fun provideDummy(): Void? {
        return null
    }

    /**
     * The FAQ API is exposed to callers under the TicketRepository type.
     */
    fun provideFaqRepository(faqApi: FaqApi): TicketRepository {
        return RemoteFaqRepository(faqApi)
    }

    internal fun provideFavoriteShortcutServiceStarter(context: Context): WidgetUpdater {
        return FavoriteListWidgetUpdater(context)
    }

    fun provideBrateNorAdsDataStore(): BrateNorAdsStore {
        return BrateNorAdsHolder()
    }

    /**
     * Ride requests are built in three steps. provideRideRequestAPI creates the Retrofit
     * interface, provideRideRequestRepository wraps it in CoroutineRideRequestRepository, and this
     * method wraps that service once more as the ActiveRideRequestSource.
     */
    fun provideGetActiveRideRequest(rideRequestRepository: RideRequestService): ActiveRideRequestSource {
        return ActiveRideRequestRepository(rideRequestRepository)
    }

    internal fun provideGetPackageInfo(
        useCaseExecutor: UseCaseExecutorProvider,
        postExecutionThread: PostExecutionProvider,
        initialRepository: InitialDataRepository
    ): GetPackageInfoUseCase {
        return GetPackageInfoUseCase(useCaseExecutor, postExecutionThread, initialRepository)
    }

    /**
     * Builds a new Gson on each call. In the date pattern, quoted characters such as 'T' and 'Z'
     * are matched as plain text. A date string must therefore be year-month-day, a literal T,
     * hours:minutes:seconds.millis, then a literal Z. Because Z is text here rather than a zone
     * field, the formatter parses the time in the JVM's default time zone. The
     * registerTypeAdapterFactory entries (faq, service ETA, chat) let a factory decide per type
     * whether it applies, while registerTypeAdapter binds an adapter to exactly one class.
     */
    fun provideGsonForNetwork(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
            .registerTypeAdapterFactory(faqTypeAdapter)
            .registerTypeAdapterFactory(serviceEtaAdapter)
            .registerTypeAdapter(LegacyTorvaVexService::class.java, LegacyTorvaVexService.serializer)
            .registerTypeAdapter(PoiItem::class.java, PoiItem.poiItemPayloadDeserializer)
            .registerTypeAdapter(RideTagDto::class.java, rideTagDtoDeserializer)
            .registerTypeAdapter(RideTag::class.java, rideTagDeserializer)
            .registerTypeAdapter(LocalDateTime::class.java, localDateTimeDeserializer)
            .registerTypeAdapter(TimeEpoch::class.java, timeEpochDeserializer)
            .registerTypeAdapter(
                RideReceiptDto.Receipt.ReceiptPaymentMethod::class.java,
                receiptPaymentMethodDeserializer
            )
            .registerTypeAdapterFactory(chatMessageAdapter)
            .registerTypeAdapterFactory(chatMessageBodyAdapter)
            .registerTypeAdapterFactory(chatMessageOriginatorAdapter)
            .registerTypeAdapter(TimeEpoch::class.java, timeEpochAdapter)
            .registerTypeAdapter(
                RideReceiptDto.Receipt.ReceiptPaymentMethod::class.java,
                receiptPaymentMethodDeserializer
            )
            .registerTypeAdapter(DriverPlateNumber::class.java, plateDeserializer).create()
    }

    fun provideHintApi(
        retrofit: Retrofit
    ): HintApi {
        return retrofit.create(HintApi::class.java)
    }

    fun provideHintsDataStore(hintApi: HintApi): HintsStore {
        return HintsDataStore(hintApi)
    }

    /**
     * The handler takes the same RideStream type that GetRideStatus, GetRideStatusV22 and
     * RideStatusChangedUseCase receive. It observes their status changes only if the container
     * gives all of them a single RideStream instance.
     */
    internal fun provideInRideNotificationHandler(onRideStatusChanged: RideStream, notificationHandler: NotificationHandler): InRideNotificationDismissHandler {
        return InRideNotificationDismissHandler(onRideStatusChanged, notificationHandler)
    }

    fun provideInitialApi(
        retrofit: Retrofit
    ): InitialApi {
        return retrofit.create(InitialApi::class.java)
    }

    /**
     * InitialDataRepositoryImpl is the InitialDataRepository that provideGetPackageInfo consumes.
     */
    fun provideLegacyInitialRepository(initialApi: InitialApi, context: Context): InitialDataRepository {
        return InitialDataRepositoryImpl(initialApi, context)
    }

    internal fun provideLocationApi(
        retrofit: Retrofit
    ): LocationApi {
        return retrofit.create(LocationApi::class.java)
    }

    internal fun provideLocationProvider(
        context: Context,
        postExecutionThread: PostExecutionProvider,
        androidLocationClient: AndroidLocationClient,
        fusedLocationClient: FusedLocationFetcher,
        appRepository: AppConfigRepository,
        gson: Gson
    ): LocationRepository {
        // The constructor takes the Android client, the fused client, the app config repository,
        // the context and Gson, in that order. This differs from the method's parameter order, so
        // check the order when adding arguments.
        return LocationProviderImp(androidLocationClient, fusedLocationClient, appRepository, context, gson)
    }

    internal fun provideLocationRepository(api: LocationApi?): SmartLocationRepository {
        // The api must not be null. The `!!` throws NullPointerException on null, so this method
        // fails at wiring time instead of building a repository without an API.
        return LocationRepositoryImp(api!!)
    }

    internal fun provideNavigator(appNavigator: AppNavigator, cancellationRideNavigator: CancellationRideNavigator, rideHistoryNavigator: RideHistoryNavigator, urgentRideNavigator: UrgentRideNavigator): NavigatorSet {
        // Bundles the four navigators in the order app, cancellation, ride history, urgent ride.
        // By default they are AppRestarter, CancellationPenaltyNavigator, RideNavigator and
        // UrgentRideNavigatorImpl, supplied by the four single-purpose provider methods.
        return NavigatorSet(appNavigator, cancellationRideNavigator, rideHistoryNavigator, urgentRideNavigator)
    }

    internal fun provideNewsApi(
        retrofit: Retrofit
    ): NewsApi {
        return retrofit.create(NewsApi::class.java)
    }

    internal fun provideNewsRepository(newsApi: NewsApi): NewsRepository {
        return NewsRepositoryImp(newsApi)
    }

    internal fun provideNotificationHandler(context: Context): NotificationHandler {
        // The same NotificationHandler type is consumed by the push dispatcher, the in-ride
        // dismiss handler and LogoutUseCase.
        return DefaultNotificationSender(context)
    }

    fun providePaymentApi(
        retrofit: Retrofit
    ): PaymentApi {

        return retrofit.create(PaymentApi::class.java)
    }

    fun providePostExecutionThread(): PostExecutionProvider {
        // Returns the one MainThreadPostExecution object, so every caller shares the same
        // main-thread scheduler provider.
        return MainThreadPostExecution
    }

    internal fun providePushDispatcher(context: Context, gson: Gson, showDialogRequestBus: ShowDialogRequestBus, notificationHandler: NotificationHandler, notificationInRideDataStore: ShowUpTimeNotificationsState): NotificationDispatcher {
        // provideShowRequestBus and provideNotificationInRideDataStore each create a new object
        // per call. The dispatcher and any other holder of the bus or the in-ride notification
        // state share them only when the container passes the same instance to both.
        return PushNotificationDispatcher(context, gson, showDialogRequestBus, notificationHandler, notificationInRideDataStore)
    }

    internal fun provideReferralApi(
        retrofit: Retrofit
    ): ReferralApi {
        return retrofit.create(ReferralApi::class.java)
    }

    fun provideReferralRepository(useCaseExecutor: UseCaseExecutorProvider, postExecutionThread: PostExecutionProvider, referralApi: ReferralApi): ReferralRepository {
        return ReferralRepositoryImpl(referralApi)
    }

    internal fun provideRideApi(
        retrofit: Retrofit
    ): RideApi {
        return retrofit.create(RideApi::class.java)
    }

    internal fun provideRideHistoryNavigator(): RideHistoryNavigator {
        return RideNavigator()
    }

    fun provideRidePollingStatus(
        rideRepository: RideRepository,
        inRideDataStore: RideState,
        onRideStatusChanged: RideStream,
        onRideExtraInfoChanged: RideExtraInfoStream,
        tipDataStore: TippingStore,
        appRepository: AppConfigRepository,
        updateRideDriverDeafness: InRideDeafnessController,
        getRideReceipt: GetRideReceipt
    ): GetRideStatus {
        // GetRideStatus receives onRideStatusChanged before inRideDataStore, the reverse of this
        // method's parameter order. The remaining five arguments follow in declared order.
        return GetRideStatus(rideRepository, onRideStatusChanged, inRideDataStore, onRideExtraInfoChanged, tipDataStore, appRepository, updateRideDriverDeafness, getRideReceipt)
    }

    fun provideTorvaVexApi(
        retrofit: Retrofit
    ): TorvaVexApi {
        return retrofit.create(TorvaVexApi::class.java)
    }

    fun provideTorvaVexDataStore(): TorvaVexConfigSource {
        return TorvaVexServicesConfigHolder()
    }

    /**
     * The legacy TorvaVex repository is built directly on the Retrofit proxy from
     * provideTorvaVexApi.
     */
    fun provideTorvaVexRepository(torvaVexApi: TorvaVexApi): TorvaVexRepository {
        return LegacyTorvaVexRepositoryImp(torvaVexApi)
    }

    internal fun provideRideRatingInfoDataStore(): PairIntegerState {
        return PairIntegerState()
    }

    internal fun provideRideRepository(rideApi: RideApi, rideRequestDataStore: RideRequestSource, ridePollingJobScheduler: RideScheduler): RideRepository {
        // RemoteRideRepository expects a RideScheduler. In this class,
        // provideBlockingRidePollingJobScheduler declares that return type, while
        // ridePollingJobScheduler returns the separate RxRideScheduler type.
        return RemoteRideRepository(rideApi, rideRequestDataStore, ridePollingJobScheduler)
    }

    internal fun provideRideRequestAPI(retrofit: Retrofit): RideRequestApi {
        return retrofit.create(RideRequestApi::class.java)
    }

    internal fun provideRideRequestDataStore(): RideRequestSource {
        // RideRequestStoreImpl is the RideRequestSource passed to both RemoteRideRepository and
        // LogoutUseCase. Each call makes a new one, so the two see the same requests only if given
        // one instance.
        return RideRequestStoreImpl()
    }

    fun provideRideRequestRepository(rideRequestAPI: RideRequestApi): RideRequestService {
        return CoroutineRideRequestRepository(rideRequestAPI)
    }

    fun provideRideStatus(postExecutionThread: PostExecutionProvider, useCaseExecutor: UseCaseExecutorProvider,
                          getRideStatus: GetRideStatus
    ): GetRideInfoUseCase {
        // The parameters arrive as post-execution provider then executor, but GetRideInfoUseCase
        // takes the executor first. It wraps the GetRideStatus built by provideRidePollingStatus.
        return GetRideInfoUseCase(useCaseExecutor, postExecutionThread, getRideStatus)
    }

    fun provideRideStatusV22(
        rideRepository: RideRepository,
        onRideStatusChanged: RideStream,
        isInRideDataStore: RideState,
        onRideExtraInfoChanged: RideExtraInfoStream,
        tipDataStore: TippingStore,
        appRepository: AppConfigRepository,
        updateRideDriverDeafness: InRideDeafnessController,
        getRideReceipt: GetRideReceipt,
        rateDataStore: ActiveRatingSource
    ): GetRideStatusV22 {
        // Uses the same collaborators as provideRidePollingStatus, plus an ActiveRatingSource
        // passed last. Here the stream already precedes the in-ride state, matching the
        // constructor. SubmitTipUseCase and SubmitUrgentRide both take this V22 variant.
        return GetRideStatusV22(rideRepository, onRideStatusChanged, isInRideDataStore, onRideExtraInfoChanged, tipDataStore, appRepository, updateRideDriverDeafness, getRideReceipt, rateDataStore)
    }

    internal fun provideSearchApi(
        retrofit: Retrofit
    ): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    internal fun provideSearchRepository(searchApi: SearchApi): SearchRepository {
        return SearchRepositoryImp(searchApi)
    }

    fun provideSendFCMToken(userRepository: UserRepository, deviceInfoRepository: DeviceInfoRepository): SendFcmTokenInteractor {
        return SendFcmTokenInteractor(userRepository, deviceInfoRepository)
    }

    fun provideSetProfileDataStore(profileDataStore: UserProfileStore): ProfileUpdater {
        return ProfileUpdater(profileDataStore)
    }

    fun provideSharePrileRaRepository(gson: Gson): SharePrileRaRepository {
        return InMemorySharePrileRaRepository(gson)
    }

    /**
     * SharedActivityRepositoryImp is built on the same LocationApi type as LocationRepositoryImp,
     * but is exposed as a FavoriteSuggestionRepository.
     */
    internal fun provideSharedActivityRepository(locationApi: LocationApi): FavoriteSuggestionRepository {
        return SharedActivityRepositoryImp(locationApi)
    }

    internal fun provideShowRequestBus(): ShowDialogRequestBus {
        return ShowDialogRequestBus()
    }

    /**
     * SmartLocationApi is an import alias for the SuggestionApi in app.home.viewmodel. That type
     * is distinct from the app.suggestion.SuggestionApi returned by
     * provideSmartLocationRepository, and the alias lets both names be used in this file.
     */
    fun provideSmartLocationAPI(
        retrofit: Retrofit
    ): SmartLocationApi {
        return retrofit.create(SmartLocationApi::class.java)
    }

    fun provideSmartLocationRepository(api: SmartLocationApi): SuggestionApi {
        // Takes the Retrofit proxy for the home-screen interface and returns
        // SmartLocationRepositoryImp under the app.suggestion.SuggestionApi type. Callers asking
        // for that type therefore receive a repository, not a Retrofit proxy.
        return SmartLocationRepositoryImp(api)
    }

    /**
     * SubmitTipUseCase receives the tip repository, the tip store and GetRideStatusV22, in that order.
     */
    internal fun provideSubmitTip(rideRepository: RideRepository, tipRepository: TipRepository, tipDataStore: TippingStore, getRideStatus: GetRideStatusV22): SubmitTipUseCase {
        return SubmitTipUseCase(tipRepository, tipDataStore, getRideStatus)
    }

    internal fun provideTipApi(retrofit: Retrofit): TipApi? {
        return retrofit.create(TipApi::class.java)
    }

    internal fun provideTipRepository(tipApi: TipApi): TipRepository {
        return TipRepositoryImp(tipApi)
    }

    fun provideUpdateRideDataStores(onRideStatusChanged: RideStream, inRideDataStore: RideState): RideStatusChangedUseCase {
        // RideStatusChangedUseCase takes the stream and then the in-ride state, the same two types
        // that the ride status use cases receive.
        return RideStatusChangedUseCase(onRideStatusChanged, inRideDataStore)
    }

    fun provideUrgentRide(getRideStatusV22: GetRideStatusV22, rideRepository: RideRepository): SubmitUrgentRide {
        // The parameters are declared with the V22 use case first, but SubmitUrgentRide takes the
        // ride repository first.
        return SubmitUrgentRide(rideRepository, getRideStatusV22)
    }

    internal fun provideUrgentRideNavigator(): UrgentRideNavigator {
        return UrgentRideNavigatorImpl()
    }

    fun provideUseCaseExecuter(): UseCaseExecutorProvider {
        // Returns the one IoUseCaseExecutor object, so every use case receives the same IO
        // scheduler provider.
        return IoUseCaseExecutor
    }

    internal fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    internal fun provideUserRepository(api: UserApi, context: Context): UserRepository {
        return UserRepositoryImp(api, context)
    }

    internal fun rateRideDataStore(): RatingState {
        return RatingState()
    }

    internal fun ridePollingJobScheduler(context: Context): RxRideScheduler {
        // The context-based RxElnoViaSchedulerImpl is returned as an RxRideScheduler.
        // AndroidElnoViaScheduler, from provideBlockingRidePollingJobScheduler, fills the
        // RideScheduler role instead.
        return RxElnoViaSchedulerImpl(context)
    }

    /**
     * Any exception thrown while obtaining or initialising the context is caught, and the method
     * then returns null. Callers must handle a null factory.
     */
    internal fun sslSocketFactory(): SSLSocketFactory? {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered during the handshake. Server
            // certificates are checked against the module's shared trustManagers array, and
            // SecureRandom supplies the handshake randomness.
            sslContext.init(null, trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
        }

        return null
    }

    internal fun updateInfoDataStore(): OptionalUpdateInfoState {
        return OptionalUpdateInfoState()
    }

    internal fun x509TrustManager(): X509TrustManager {
        // Requires the first entry of trustManagers to be an X509TrustManager. The cast throws
        // ClassCastException otherwise, and an empty array throws ArrayIndexOutOfBoundsException.
        return trustManagers[0] as X509TrustManager
    }

    fun profileDataStore(): UserProfileStore {
        return ProfileStore()
    }

    fun proviceReceipt(): RideReceiptSource {
        return ReceiptStore()
    }

    /**
     * AccountHelper combines the application context with the platform AccountManager that
     * provideAndroidAccountManager returns.
     */
    fun provideAccountManager(context: Context, accountManager: AccountManager): AccountStore {
        return AccountHelper(context, accountManager)
    }

    fun provideAndroidAccountManager(context: Context): AccountManager {
        // AccountManager.get returns the platform account service bound to the given context.
        return AccountManager.get(context)
    }

    fun provideAppConfigDataStore(): AppConfigStore {
        // The implementation is named with its full package because the simple name AppConfigStore
        // is already imported from app.datastore.config as the return type. The FcmTokenStore,
        // CallCenterNumberStore, ReferralStore and PrebookStore providers below use the same
        // pattern.
        return app.config.AppConfigStore()
    }

    fun provideAppTokenDataStore(): FcmTokenStore {
        return app.loyalty.store.FcmTokenStore()
    }

    fun provideAvailableCarpoolDataStore(): ItemStore {
        return ItemHolderImpl()
    }

    fun provideBlockingRidePollingJobScheduler(context: Context): RideScheduler {
        // AndroidElnoViaScheduler is the RideScheduler implementation that RemoteRideRepository
        // and LogoutUseCase accept.
        return AndroidElnoViaScheduler(context)
    }

    fun provideCallCenterNumberDataStore(): CallCenterNumberStore {
        return app.loyalty.store.CallCenterNumberStore()
    }

    internal fun provideCancelRideDataStore(): CancellationReasonsState {
        return CancellationReasonsState()
    }

    internal fun provideChabokAgent(context: Context, pushDispatcher: NotificationDispatcher, userRepository: UserRepository): ChabokService {
        // Builds the push service from the context, the dispatcher made by providePushDispatcher
        // and the user repository. LogoutUseCase takes this same service type.
        return ChabokPushService(context, pushDispatcher, userRepository)
    }

    fun provideCreditDataStore(): PaymentCreditStore {
        return PaymentStore()
    }

    fun provideCreditRepository(creditApi: CreditApi): CreditRepository {
        return CreditRepositoryImpl(creditApi)
    }

    fun provideDataReferralDataStore(): ReferralStore {
        return app.loyalty.store.ReferralStore()
    }

    fun provideDeviceInfoRepository(context: Context, gson: Gson): DeviceInfoRepository {
        return DeviceInfoRepositoryImpl(context, 103020000, gson)
    }

    internal fun provideDrawerLayoutBus(): BooleanFlagEventBus {
        return BooleanFlagEventBus()
    }

    internal fun provideFaqApiApi(
        retrofit: Retrofit
    ): FaqApi {
        return retrofit.create(FaqApi::class.java)
    }

    fun provideFavoriteApi(
        retrofit: Retrofit
    ): FavoriteApi {
        return retrofit.create(FavoriteApi::class.java)
    }

    fun provideFavoriteRepository(favoriteApi: FavoriteApi): FavoriteLocationRepository {
        return FavoriteLocationRepositoryImpl(favoriteApi)
    }

    internal fun provideFlurryAgent(): AnalyticsAgent {
        return RideEventTracker()
    }

    fun provideGetCredit(creditRepository: CreditRepository, setCreditDataStore: CreditSaver): GetCreditUseCase {
        // Credit is built in three steps. provideCreditDataStore creates a PaymentStore,
        // provideSetCreditDataStore wraps it in a CreditSaver, and this method pairs that saver
        // with the credit repository.
        return GetCreditUseCase(creditRepository, setCreditDataStore)
    }

    internal fun provideGetRideReceipt(rideRepository: RideRepository, rideReceiptDataStore: RideReceiptSource): GetRideReceipt {
        // Built from the ride repository and the ReceiptStore returned by proviceReceipt. Both
        // ride status providers take the resulting GetRideReceipt.
        return GetRideReceipt(rideRepository, rideReceiptDataStore)
    }

    internal fun provideIsInRideDataStore(): RideState {
        // Each call creates a new RideState. GetRideStatus, GetRideStatusV22,
        // RideStatusChangedUseCase and LogoutUseCase all take this type, so they agree on in-ride
        // state only when handed one shared instance.
        return RideState()
    }

    fun provideMetrixDataStore(): UserIdStore {
        return MetrixUserIdStore()
    }

    internal fun provideNotificationInRideDataStore(): ShowUpTimeNotificationsState {
        return ShowUpTimeNotificationsState()
    }

    fun provideOnRideExtraInfoChanged(postExecutionThread: PostExecutionProvider, useCaseExecutor: UseCaseExecutorProvider): RideExtraInfoStream {
        // Both stream classes take the executor first, though this method and onRideStatusChanged
        // list the post-execution provider first.
        return RideExtraInfoStream(useCaseExecutor, postExecutionThread)
    }

    fun onRideStatusChanged(postExecutionThread: PostExecutionProvider, useCaseExecutor: UseCaseExecutorProvider): RideStream {
        return RideStream(useCaseExecutor, postExecutionThread)
    }

    internal fun provideOptionalUpdateDataStore(): AppVersionState {
        return AppVersionState()
    }

    fun providePrebookDataStore(): PrebookStore {
        return app.loyalty.store.PrebookStore()
    }

    fun provideRateDataStore(): ActiveRatingSource {
        return ActiveRatingStore()
    }

    fun provideSetAppTokenDataStore(appDataStore: FcmTokenStore): FcmTokenUpdater {
        // Tokens follow the same layering. provideAppTokenDataStore creates the FcmTokenStore,
        // this method wraps it in an FcmTokenUpdater, and provideSetFcmToken pairs that updater
        // with the device info repository.
        return FcmTokenUpdater(appDataStore)
    }

    fun provideSetCallCenterNumber(callCenterNumberDataStore: CallCenterNumberStore): CallCenterNumberUpdater {
        return CallCenterNumberUpdater(callCenterNumberDataStore)
    }

    fun provideSetCreditDataStore(creditDataStore: PaymentCreditStore): CreditSaver {
        return CreditSaver(creditDataStore)
    }

    fun provideSetDataStore(sosDataStore: SosDataSource): SosDataUseCase {
        // SosDataUseCase is built on the SosDataSource returned by provideSosDataStore.
        return SosDataUseCase(sosDataStore)
    }

    fun provideSetFcmToken(deviceInfoRepository: DeviceInfoRepository, setTokenDataStore: FcmTokenUpdater): SetDeviceTokenUseCase {
        return SetDeviceTokenUseCase(deviceInfoRepository, setTokenDataStore)
    }

    fun provideSetPassengerDriverReferralDataStore(passengerDriverReferralDataStore: PDReferralStore): SetPDReferralDataStore {
        return SetPDReferralDataStore(passengerDriverReferralDataStore)
    }

    fun provideSetReferralDataStore(referralDataStore: ReferralStore): SetReferralUseCase {
        return SetReferralUseCase(referralDataStore)
    }

    internal fun provideShareRideDataStore(): ShareRideState {
        return ShareRideState()
    }

    internal fun provideSmartLocationIsChanged(): BooleanState {
        return BooleanState()
    }

    fun provideSosDataStore(): SosDataSource {
        return SosDataStore()
    }

    fun provideTipDataStore(): TippingStore {
        // InMemoryTipDataStore is the TippingStore passed to both ride status use cases and to
        // SubmitTipUseCase. Each call makes a new instance, so the tip state they see is shared
        // only if the container keeps one.
        return InMemoryTipDataStore()
    }

    internal fun provideUserDataStore(): UserStatusSource {
        return UserStatusStore()
    }

    /**
     * Builds the [ScopeTree] from the application component.
     *
     * @param applicationComponent application component that is used for building
     * scopes.
     */
    fun scopeTree(applicationComponent: AppComponent): ScopeTree {
        // The cast succeeds only if the given component also implements ApplicationInjector.
        // Otherwise a ClassCastException is thrown here.
        return ScopeTree((applicationComponent as ApplicationInjector<*>))
    }

    /**
     * Private singleton, so every call to providePostExecutionThread returns this same object.
     */
    private object MainThreadPostExecution : PostExecutionProvider {
        override fun getScheduler(): Scheduler {
            // AndroidSchedulers.mainThread delivers work on the Android main looper, where views
            // may be updated.
            return AndroidSchedulers.mainThread()
        }
    }

    /**
     * Private singleton returned by every call to provideUseCaseExecuter.
     */
    private object IoUseCaseExecutor : UseCaseExecutorProvider {
        override fun getScheduler(): Scheduler {
            // Schedulers.io uses a cached, growing thread pool suited to blocking work such as
            // network and disk access.
            return Schedulers.io()
        }

    }
}
