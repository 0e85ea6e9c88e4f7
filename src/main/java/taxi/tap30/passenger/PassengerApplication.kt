/*
 * Sets up the process at startup. attachBaseContext runs first: it wraps the base context in the
 * saved locale, builds the Dagger component and injects the fields. onCreate then runs a long
 * startup whose order matters. It starts Koin from the module list that Dagger provides, and only
 * after that may the Koin-backed lazy properties be read. The class also acts as its own activity
 * lifecycle callback, keeping two companion counters: resumed activities, which decide
 * isInBackground, and created activities, whose drop to zero stops the watch tower.
 */
package taxi.tap30.passenger

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.animation.position.PositionAnimator
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import app.map.AttachmentRegistry
import app.map.google.MapConvertersKt.initializeGoogleMap
import app.cartographer.mapbox.initializeMapbox
import com.mapbox.mapboxsdk.Mapbox
import dagger.Lazy
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.io.File
import javax.inject.Inject
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.socket.di.SocketMicroService
import app.ui.feature.FeatureController
import app.analytics.AnalyticsManager
import chabok.ChabokService
import app.analytics.AnalyticsEvents.getAppOpenEvent
import app.analytics.EventLoggerKt.log
import analytics.metrix.UserIdStore
import app.locale.LocaleWrapper.wrapLocaledContext
import app.locale.preference.BasePref
import app.crash.CrashHandler
import app.debug.di.AndroidDevMetrics
import app.debug.di.DebugModule
import app.debug.di.DevMetricsProxy
import app.debug.di.MultiDextProxy
import app.debug.di.WatchTowerProxy
import app.di.component.AppComponent
import app.di.component.ApplicationInjector
import app.di.component.DaggerApplicationComponent
import app.di.providers.AppModule
import app.di.definitions.AppModules
import app.chat.di.ChatNotificationMicroService
import app.chat.di.ChatSocketService
import app.ride.question.RideQuestionHandler
import app.torvavex.lifecycle.ActivityLifecycleTracker
import app.locale.LocaleActivityTracker
import app.notification.NotificationHandler.NotificationChannel as NotificationChannel2
import taxi.tap30.passenger.play.R
import app.tracking.AnalyticsAgent
import app.credit.repository.AppConfigRepository
import app.util.LocaleKt.localePref
import taxi.tap30.passenger.utils.NetworkChangeReceiver

/**
 * Overrides provideComponent to hand out the component built in attachBaseContext, and receives
 * activity lifecycle callbacks through its onActivity overrides once onCreate registers it.
 */
class PassengerApplication : PassengerApplicationCore() {

    /**
     * Injected dependencies here are wrapped in Dagger's Lazy, so injectTo only stores providers
     * and each service is constructed on its first get() call.
     */
    @Inject
    internal lateinit var flurryAgent: Lazy<AnalyticsAgent>

    @Inject
    internal lateinit var chabokAgent: Lazy<ChabokService>

    @Inject
    internal lateinit var watchTowerProxy: Lazy<WatchTowerProxy>

    @Inject
    internal lateinit var mideraProxy: Lazy<FeatureController>

    @Inject
    internal lateinit var koinApplicationModules: Lazy<AppModules>

    private lateinit var component: AppComponent

    companion object {
        // Number of resumed activities
        var activityCount: Int = 0
            /**
             * Only onActivityResumed and onActivityPaused change this, so it holds resumed minus
             * paused activities. Example: A resumed gives 1; opening B pauses A (0), then resumes
             * B (1).
             */
            private set

        // Number of created and not yet destroyed activities
        private var createdActivityCount: Int = 0

        /**
         * Also briefly true between one activity pausing and the next resuming, because the count
         * dips to zero in that gap.
         */
        val isInBackground: Boolean
            get() = activityCount <= 0

        /**
         * Works from any Context by going through its application context. The cast throws
         * ClassCastException if that context is not this class, and the lateinit component fails
         * if read before attachBaseContext.
         */
        fun getComponent(context: Context): AppComponent {
            val passengerApplicationCompat =
                context.applicationContext as PassengerApplication
            return passengerApplicationCompat.provideComponent<PassengerApplication>() as AppComponent
        }
    }

    /**
     * The multiDex proxy
     */
    @Inject
    internal lateinit var multiDex: Lazy<MultiDextProxy>

    /**
     * The logging tree proxy
     */
    @Inject
    internal lateinit var timberProxy: Lazy<DevMetricsProxy>

    /**
     * The dev metrics proxy
     */
    @Inject
    internal lateinit var androidDevMetricsProxy: Lazy<AndroidDevMetrics>

    /**
     * Not wrapped in Lazy, so Dagger resolves it during injectTo in attachBaseContext. It is
     * passed to AnalyticsManager.initialize in onCreate.
     */
    @Inject
    internal lateinit var metrixDataStore: UserIdStore

    @Inject
    internal lateinit var appRepository: Lazy<AppConfigRepository>

    /**
     * Created with the instance and registered for connectivity broadcasts in onCreate;
     * onTerminate unregisters this same object.
     */
    val broadCastReceiverForNetwork = NetworkChangeReceiver()


    /**
     * Each of these holders resolves its object from Koin on first access, so none may be read
     * before initKoin runs in onCreate; every later read returns the same instance. Plain lazy is
     * synchronized as well, since that is Kotlin's default mode.
     */
    private val sessionStoreLazy = lazy {
        get<ActivityLifecycleTracker>()
    }
    /**
     * Casts the tracker to ActivityLifecycleCallbacks. Registration in onCreate and removal in
     * onTerminate both go through this one cached instance.
     */
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks
        get() = sessionStoreLazy.value as Application.ActivityLifecycleCallbacks

    private val locationProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocaleActivityTracker>()
    }
    val locationProvider: LocaleActivityTracker
        get() = locationProviderLazy.value

    private val threadPolicyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CrashHandler>()
    }
    val threadPolicy: CrashHandler
        get() = threadPolicyLazy.value

    /**
     * Read by initWorkManager, which is why initWorkManager must run after initKoin.
     */
    private val workerFactoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<WorkerFactory>()
    }
    val workerFactory: WorkerFactory
        get() = workerFactoryLazy.value

    /**
     * syncManager, settingsStore and sessionSync are first touched at the end of onCreate:
     * syncManager is started there, and the other two are created.
     */
    private val syncManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ChatNotificationMicroService>()
    }
    val syncManager: ChatNotificationMicroService
        get() = syncManagerLazy.value

    private val sessionSyncLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ChatSocketService>()
    }
    val sessionSync: ChatSocketService
        get() = sessionSyncLazy.value

    private val settingsStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SocketMicroService>()
    }
    val settingsStore: SocketMicroService
        get() = settingsStoreLazy.value

    /**
     * Same check as the companion's isInBackground, reachable from the instance.
     */
    val isInBackground: Boolean
        get() = Companion.activityCount <= 0

    /**
     * Starts Flurry so that it captures uncaught exceptions, counts background sessions in
     * metrics, logs verbosely and records all performance metrics.
     */
    fun initCrashReporting() {
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, "YOUR_FLURRY_API_KEY")
    }

    /**
     * Relies on attachBaseContext having already injected koinApplicationModules, since it reads
     * that field's list of modules.
     */
    fun initKoin() {
        startKoin {
            androidContext(this@PassengerApplication)
            modules(koinApplicationModules.get().modules)
        }
    }

    /**
     * The attachment registry is initialized before either map initializer receives it, and both
     * initializers are given that same instance.
     */
    fun initMaps() {

        // Initialize the Mapbox Singleton
        Mapbox.getInstance(applicationContext, null)
        val attachmentRegistry = AttachmentRegistry.INSTANCE.also {
            it.initialize()
        }
        // Initialize all attachments
        attachmentRegistry.initializeMapbox()
        initializeGoogleMap(attachmentRegistry)
    }

    /**
     * Resolves the [RideQuestionHandler] from the root scope so that it is created early
     */
    fun warmUpRootScope() {
        // The result is discarded; the call only makes Koin create the handler during startup.
        // onTerminate resolves it again to destroy it.
        get<RideQuestionHandler>()
    }

    /**
     * Hands WorkManager the Koin-provided worker factory, so workers are built through it.
     */
    fun initWorkManager() {
        val myConfig = androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        // WorkManager accepts manual initialization only once per process, so this must not run a
        // second time.
        WorkManager.initialize(this@PassengerApplication, myConfig)
    }

    /**
     * Deletes the cached Google Maps data files once and remembers it in the preferences.
     */
    fun clearLegacyFiles() {
        try {
            val sharedPref =
                getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // Only the key's presence decides, not its value. Once "fixed" is stored in this
            // private preferences file, the deletions are skipped on every later launch, so they
            // run at most once until app data is cleared.
            if (!sharedPref.contains("fixed")) {
                val ZoomTables = File(filesDir, "ZoomTables.data")
                val SavedClientParameters = File(filesDir, "SavedClientParameters.data.cs")
                // The last two file names end with the current package name.
                val ServerControlledParameters = File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data.$packageName"
                )
                val ServerControlledParametersV1 = File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data.v1.$packageName"
                )
                // File.delete returns false instead of throwing when a file is missing, and the
                // results are not checked, so the flag is stored even when no file existed.
                ZoomTables.delete()
                SavedClientParameters.delete()
                ServerControlledParameters.delete()
                ServerControlledParametersV1.delete()
                // Set only after all four delete calls; apply writes the flag asynchronously.
                sharedPref.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Runs after attachBaseContext, so the component and the injected Lazy fields already exist.
     * initKoin must precede initWorkManager, the tracker registrations, warmUpRootScope and the
     * chat and socket services, because all of them resolve objects from Koin.
     */
    override fun onCreate() {
        super.onCreate()

        // Runs before initMaps, so these map data files are removed before the map libraries are
        // set up.
        clearLegacyFiles()
        // setting the maps initializers
        initMaps()

        (BasePref.Companion).init(this)
        //register all activity lifecycle callbacks
        registerActivityLifecycleCallbacks(this)

        // Wrapping BaseContext
        val currentLocale by localePref()
        // Applies the stored locale to the application itself; attachBaseContext has already done
        // the same for the base context.
        wrapLocaledContext(
            this,
            currentLocale
        )

        PositionAnimator.init(this)

        /*
            Initializing fonts
         */
        // Activate custom-fonts with calligraphy library
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("font/Dana-Medium.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
        /*
            Initializing fonts -- END
         */

        // Add the log trees
        initLoggingProxies()
        // Keep track of network changes
        registerReceiver(
            broadCastReceiverForNetwork,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        // Every channel exists before Koin and the chat and socket services start further down
        // this method.
        createNotificationChannels()
        // Initializes koin
        initKoin()
        // Initializing the WorkManager
        initWorkManager()

        // Setting up reporting services
        AnalyticsManager.initialize(this, "taxi.tap30.passenger.play", false, metrixDataStore)
        // Each get() here is the first access to its Lazy, so these lines are where these services
        // are actually constructed and started.
        chabokAgent.get().init()
        flurryAgent.get().init(this@PassengerApplication)
        watchTowerProxy.get().start()
        mideraProxy.get().start(this@PassengerApplication)

        //register all activity lifecycle callbacks
        registerActivityLifecycleCallbacks(locationProvider)

        onStartupComplete()

        // Logged once per process start, because onCreate runs once per process.
        log(getAppOpenEvent())

        //register all activity lifecycle callbacks
        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // Initializes the root scope
        warmUpRootScope()

        // Setting up crash reporting services
        initCrashReporting()

        // Starting the chat and socket services
        syncManager.start()
        settingsStore.create()
        sessionSync.create()
        // Change the thread policy to mode that is defined
        applyThreadPolicy()

    }

    /**
     * Lint's API check is suppressed because the channel calls are guarded by the runtime SDK
     * check below; before Android 8.0 (API 26) the method does nothing.
     */
    @SuppressLint("NewApi")
    fun createNotificationChannels() {
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel2.values()
                .forEach {
                    // On every launch each enum entry's channel is deleted and then created again
                    // from that entry's id and name.
                    notificationManager.deleteNotificationChannel(it.channelId)
                    when (it) {
                        // Importance follows the entry: REGULAR gets low, IMPORTANT gets default
                        // and URGENT gets high.
                        NotificationChannel2.REGULAR -> {
                            notificationManager.createNotificationChannel(
                                NotificationChannel(
                                    it.channelId,
                                    it.channelName,
                                    NotificationManager.IMPORTANCE_LOW
                                )
                            )
                        }
                        NotificationChannel2.IMPORTANT -> {
                            notificationManager.createNotificationChannel(
                                NotificationChannel(
                                    it.channelId,
                                    it.channelName,
                                    NotificationManager.IMPORTANCE_DEFAULT
                                )
                            )
                        }
                        NotificationChannel2.URGENT -> {
                            notificationManager.createNotificationChannel(
                                NotificationChannel(
                                    it.channelId,
                                    it.channelName,
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Re-reads the locale preference and applies it to the application again, as onCreate does,
     * after the framework has handled the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // re-applying the selected locale
        val currentLocale by localePref()
        wrapLocaledContext(
            this,
            currentLocale
        )
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so code should not rely on this cleanup running.
     */
    override fun onTerminate() {
        super.onTerminate()
        // Releases the receiver registered in onCreate, the handler created early by
        // warmUpRootScope and the tracker's callbacks.
        unregisterReceiver(broadCastReceiverForNetwork)
        get<RideQuestionHandler>().destroy()
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Stops the [WatchTowerProxy]
     */
    fun stopWatchTower() {
        watchTowerProxy.get().stop()
    }

    /**
     * Applies the configured thread policy to the current thread.
     */
    fun applyThreadPolicy() {
        threadPolicy.applyToThread()
    }

    /**
     * Provides the initialized [AppComponent]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : PassengerApplicationCore> provideComponent(): ApplicationInjector<T> {
        // An unchecked cast of the single component. It throws
        // UninitializedPropertyAccessException if called before attachBaseContext assigns the
        // component.
        return component as ApplicationInjector<T>
    }

    /**
     * Builds the Dagger application component.
     *
     * @return [AppComponent]
     */
    fun createComponent(): AppComponent {
        // AppModule receives this application; attachBaseContext calls this once.
        return DaggerApplicationComponent.builder()
            .applicationModule(AppModule(this))
            .devToolsModule(DebugModule())
            .build()
    }

    /**
     * Wraps the base context with the selected locale and injects the dependencies.
     *
     * @param newBase The base context to attach
     */
    override fun attachBaseContext(newBase: Context) {
        (BasePref.Companion).init(newBase)
        // BasePref is initialized with newBase just above because this runs before onCreate, and
        // the locale preference is needed here.
        val currentLocale by localePref()
        var localeContext = wrapLocaledContext(
            newBase,
            currentLocale
        )
        // The context returned by wrapLocaledContext becomes the application's base context.
        super.attachBaseContext(localeContext)

        // Initiate the Dagger component and inject the dependencies.
        component = createComponent()
        // Injection happens here rather than in onCreate, so every @Inject field is set before
        // onCreate reads it.
        component.injectTo(this)

        // Must follow injectTo, because multiDex is only assigned during injection.
        multiDex.get().apply()
    }

    /**
     * Applies the logging tree and dev metrics proxies
     */
    fun initLoggingProxies() {
        // Initiate the tree loggers here
        timberProxy.get().apply()
        // Initiate the dev metrics here
        androidDevMetricsProxy.get().apply()
    }

    /**
     * Counts created minus destroyed activities, whether or not they are visible.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        createdActivityCount++
    }

    /**
     * When the last created activity is destroyed the count reaches zero and the watch tower
     * stops. Example: two created activities give 2, and the second destroy brings it to 0.
     */
    override fun onActivityDestroyed(activity: Activity) {
        createdActivityCount--
        if (createdActivityCount == 0) {
            stopWatchTower()
        }
    }

    /**
     * Paired with onActivityResumed to maintain activityCount.
     */
    override fun onActivityPaused(activity: Activity) {
        activityCount--
    }

    override fun onActivityResumed(activity: Activity) {
        activityCount++
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Called in onCreate after the locale tracker is registered and before the app-open event is
     * logged.
     */
    fun onStartupComplete() {
        // Intentionally left blank
    }

}
