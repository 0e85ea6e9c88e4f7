/*
 * Stores and publishes the app's configuration on the passenger side, along with a few persisted
 * device settings, on top of two network APIs and preference-backed properties. The fetch methods
 * call the config endpoint and map its sections into an AppConfig. They push that result into a
 * conflated broadcast channel and keep the server's map style in memory. Map config, internet
 * status and fetched config each live in a channel that holds only the latest value, and
 * subscribers and flows are served from it. Version checks and downloader status are exposed as
 * RxJava Singles and Completables, while the config and map work uses suspend functions and Flows.
 */
package app.data.repository

import android.content.Context
import android.os.Build
import app.credit.repository.AppConfigRepository
import app.locale.ConnectivityChecker
import app.locale.preference.GsonPref
import app.locale.preference.booleanPref
import app.locale.preference.longPref
import app.locale.preference.stringPref
import app.mapper.mapToAppVersionInfo
import app.mapper.mapToDownloaderStatus
import app.mapper.toGooglePlayConfig
import app.mapper.toHamsafarConfig
import app.mapper.toLoyaltyConfig
import app.mapper.toMapStyle
import app.mapper.toNearPoiConfig
import app.mapper.toPreBookingConfig
import app.mapper.toTorvaVexConfig
import app.mapper.toSafetyConfig
import app.mapper.toShowUpTimeConfig
import app.mapper.toUrgentConfig
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.AppApi
import taxi.tap30.api.AppUpdateApi
import taxi.tap30.api.GetGooglePlayServicesUrlResponseDto
import taxi.tap30.api.GetUpdateRequirementResponseDto
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.domain.entity.AppConfig
import taxi.tap30.passenger.domain.entity.AppVersionInfo
import taxi.tap30.passenger.domain.entity.DownloaderStatus
import taxi.tap30.passenger.domain.entity.BrateNorGameConfig
import taxi.tap30.passenger.domain.entity.GmsVersionInfo
import taxi.tap30.passenger.domain.entity.InRideRatingConfig
import taxi.tap30.passenger.domain.entity.InitialData
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.MenuConfigDto
import taxi.tap30.passenger.domain.entity.SafetyConfig
import taxi.tap30.passenger.domain.entity.SafetyPenalty
import taxi.tap30.passenger.domain.entity.TipConfig

class AppRepositoryImp(
    private val appUpdateApi: AppUpdateApi,
    private val context: Context,
    private val appApi: AppApi,
    private val gson: Gson
) : AppConfigRepository {

    /**
     * Defaults to true, so the notification is reported as shown until
     * setShowWatchTowerNotification(false) is stored.
     */
    private var shouldShowWatchTowerNotification by booleanPref(SHOULD_SHOW_WATCH_TOWER_NOTIFICATION, true)

    private var savedMapConfig by GsonPref(gson, SAVED_MAP_CONFIG_KEY, MapConfig(false), MapConfig::class.java)

    /**
     * The channel is seeded with the persisted config, so a collector of mapConfigFlow gets the
     * last saved MapConfig at once. The !! throws during construction if the delegate yields null.
     */
    private val mapConfigState = ConflatedBroadcastChannel(savedMapConfig!!)

    /**
     * Holds "MAPBOX", "GOOGLE" or null. A non-null value overrides the fetched style in
     * getMapStyle.
     */
    private var mockMapStyleInternal by stringPref(MOCK_MAP_STYLE_KEY, null)
    /**
     * This is Google until a fetch succeeds. It is not persisted, so a new instance starts on
     * Google again.
     */
    private var mapStyle: MapStyle = MapStyle.Google

    /**
     * Starts as connected data, so observers get a status before any notifyInternetStatusUpdate
     * call.
     */
    private val internetStatusState = ConflatedBroadcastChannel<InternetStatus>(InternetStatus.Connected.Data.INSTANCE)

    /**
     * Opens a subscription that receives each fetched [AppConfig]
     */
    override fun appConfigData() = appConfigState.openSubscription()


    /**
     * Returns null when no mock is stored, which lets getMapStyle fall back to the fetched style.
     * A stored "MAPBOX" yields MapBox, and any other stored string yields Google.
     */
    private fun resolveMapStyle(): MapStyle? {
        return mockMapStyleInternal?.let { mapStyleName ->
            if (mapStyleName == MAPBOX) MapStyle.MapBox("http://maps.example/styles/basic/style.json") else MapStyle.Google
        }
    }

    /**
     * Currency and service categories come from the caller, and the rest comes from the response.
     * A null game or menu config is replaced by its default. If getAppConfig throws, nothing is
     * offered and mapStyle keeps its old value.
     */
    override suspend fun fetchAppConfig(
        currency: String,
        services: Map<String, TorvaVexServiceConfig>
    ): AppConfig {
        val appConfigResponse = appApi.getAppConfig()
        val config = appConfigResponse.let { appConfigDtoApiResponse ->
            AppConfig(
                appConfigDtoApiResponse.data.preBooking.toPreBookingConfig(),
                appConfigDtoApiResponse.data.urgent.toUrgentConfig(),
                appConfigDtoApiResponse.data.googlePlay.toGooglePlayConfig(),
                appConfigDtoApiResponse.data.loyalty.toLoyaltyConfig(),
                services,
                appConfigDtoApiResponse.data.nearPois.toNearPoiConfig(),
                currency,
                TipConfig(
                    appConfigDtoApiResponse.data.tipConfigDto.enabled,
                    appConfigDtoApiResponse.data.tipConfigDto.minimumNps
                ),
                appConfigDtoApiResponse.data.carpoolConfig.toHamsafarConfig(),
                InRideRatingConfig(appConfigDtoApiResponse.data.inRideRatingConfigDto.enable),
                appConfigDtoApiResponse.data.torvaVexConfig.toTorvaVexConfig(),
                appConfigDtoApiResponse.data.safetyConfig.toSafetyConfig(),
                appConfigDtoApiResponse.data.showUpTimeConfig.toShowUpTimeConfig(),
                appConfigDtoApiResponse.data.brateNorGameConfig ?: BrateNorGameConfig.default,
                appConfigDtoApiResponse.data.forwardDispatchConfig,
                menuConfig = appConfigDtoApiResponse.data.menuConfig ?: MenuConfigDto.default
            )
        }

        // The config is offered before mapStyle is replaced. A subscriber that calls getMapStyle
        // right away may still see the previous style.
        appConfigState.offer(config)

        mapStyle = appConfigResponse.data.map.let { mapDto ->
            mapDto.toMapStyle()
        }
        return config
    }

    /**
     * Builds the same AppConfig as fetchAppConfig, with two differences. It takes services and
     * currency from InitialData, and it uses a constant SafetyConfig instead of mapping the
     * response's safety section.
     */
    override suspend fun fetchAppConfiguration(initialData: InitialData): AppConfig {
        val appConfigResponse = appApi.getAppConfig()
        val config = appConfigResponse.let { appConfigDtoApiResponse ->
            AppConfig(
                appConfigDtoApiResponse.data.preBooking.toPreBookingConfig(),
                appConfigDtoApiResponse.data.urgent.toUrgentConfig(),
                appConfigDtoApiResponse.data.googlePlay.toGooglePlayConfig(),
                appConfigDtoApiResponse.data.loyalty.toLoyaltyConfig(),
                initialData.newServiceCategories,
                appConfigDtoApiResponse.data.nearPois.toNearPoiConfig(),
                initialData.currency,
                TipConfig(
                    appConfigDtoApiResponse.data.tipConfigDto.enabled,
                    appConfigDtoApiResponse.data.tipConfigDto.minimumNps
                ),
                appConfigDtoApiResponse.data.carpoolConfig.toHamsafarConfig(),
                InRideRatingConfig(appConfigDtoApiResponse.data.inRideRatingConfigDto.enable),
                appConfigDtoApiResponse.data.torvaVexConfig.toTorvaVexConfig(),
                SafetyConfig(false, 0, emptyList(), SafetyPenalty(false, "")),
                appConfigDtoApiResponse.data.showUpTimeConfig.toShowUpTimeConfig(),
                appConfigDtoApiResponse.data.brateNorGameConfig ?: BrateNorGameConfig.default,
                appConfigDtoApiResponse.data.forwardDispatchConfig,
                menuConfig = appConfigDtoApiResponse.data.menuConfig ?: MenuConfigDto.default
            )
        }

        appConfigState.offer(config)

        mapStyle = appConfigResponse.data.map.let { mapDto ->
            mapDto.toMapStyle()
        }

        return config
    }

    override fun getAppVersionInfo(): Single<AppVersionInfo> {
        // AppVersionInfoMapper unwraps the ApiResponse data before mapping. Errors from the API
        // pass through the Single unchanged.
        return appUpdateApi.getUpdateRequirement("ANDROID")
            .map(AppVersionInfoMapper)
    }

    /**
     * valueOrNull is null until a fetch has offered a config.
     */
    override fun getCachedAppConfig(): AppConfig? = appConfigState.valueOrNull

    /**
     * Single.just reads the preference when this method is called, not when the Single is
     * subscribed. The !! relies on a non-null stored string, which defaults to the name of IDLE.
     */
    override fun getDownloaderStatus(): Single<DownloaderStatus> = Single.just(
        mapToDownloaderStatus(
            readDownloaderStatus()!!
        )
    )

    override fun getGmsVersionInfo(): Single<GmsVersionInfo> {
        // Below Lollipop the single CPU_ABI is sent. On newer systems the first entry of
        // SUPPORTED_ABIS is sent, which is the device's most preferred ABI.
        return appUpdateApi.getGooglePlayServicesUrl(
            downloadType = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Build.CPU_ABI else Build.SUPPORTED_ABIS[0],
            androidVersion = Build.VERSION.SDK_INT,
            density = context.resources.displayMetrics.densityDpi
        ).map(GmsVersionInfoMapper)
    }

    /**
     * Returns a ConnectionResult code, where SUCCESS means Play services can be used.
     */
    override fun getGooglePlayServiceState(): Int {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }

    /**
     * A flow of [MapConfig] which will be offered upon initial call and any updates
     */
    override val mapConfigFlow: Flow<MapConfig>
        get() = mapConfigState.asFlow()

    /**
     * A stored mock always wins. For example, after setMapStyleMocking(MapBox) this returns MapBox
     * even if the fetched config chose Google.
     */
    override fun getMapStyle(): MapStyle {
        return resolveMapStyle() ?: mapStyle
    }

    // Style given from outside is ignored; the style comes from the fetched config or the mock.
    fun setMapStyle(style: MapStyle) {
    }

    /**
     * Connectivity is checked synchronously on the calling thread. The channel keeps only this
     * latest status.
     */
    override fun notifyInternetStatusUpdate() {
        internetStatusState.offer(ConnectivityChecker.getConnectivityStatus(context))
    }

    /**
     * A status is emitted only after 1000 ms without a newer one. Three updates 200 ms apart
     * produce one emission, carrying the last status.
     */
    override fun observeInternetChanged(): Flow<InternetStatus> {
        return internetStatusState.asFlow().debounce(1000)
    }

    /**
     * The write happens only when the Completable is subscribed. Each subscription writes again.
     */
    override fun setDownloaderStatus(status: DownloaderStatus): Completable {
        return Completable.create {
            writeDownloaderStatus(status.name)
            it.onComplete()
        }
    }

    /**
     * Only the kind of style is stored. A MapBox style's own data is dropped, and resolveMapStyle
     * rebuilds a fixed MapBox style. Passing null clears the mock.
     */
    override fun setMapStyleMocking(style: MapStyle?) {
        if (style != null) {
            writeMockMapStyle(if (style is MapStyle.MapBox) MAPBOX else GOOGLE)
        } else {
            writeMockMapStyle(null)
        }
    }

    /**
     * The stored value is the server clock minus the local clock. With a server time of 1 000 500
     * and a local time of 1 000 000, it is 500, which means the server is ahead.
     */
    override fun setServerTimeDiff(serverTime: Long) {
        writeServerTimeDiff(serverTime - System.currentTimeMillis())
    }

    override fun setShowWatchTowerNotification(shouldShow: Boolean) {
        writeShouldShowWatchTowerNotification(shouldShow)
    }

    override fun shouldShowWatchTowerNotification(): Boolean {
        return readShouldShowWatchTowerNotification()
    }

    /**
     * The config is persisted before it is offered, so a repository built later seeds its channel
     * with this value.
     */
    override fun updateMapConfig(mapConfig: MapConfig) {
        writeSavedMapConfig(mapConfig)
        mapConfigState.offer(mapConfig)
    }

    private fun writeSavedMapConfig(mapConfig: MapConfig) {
        savedMapConfig = mapConfig
    }

    /**
     * Declared after the methods but initialized during construction with the other properties, so
     * it is ready before any method runs.
     */
    private var downloaderStatus by stringPref("download_status", DownloaderStatus.IDLE.name)

    private var serverTimeDiff by longPref(SERVER_TIME_DIFF)


    private fun readDownloaderStatus(): String? {
        return downloaderStatus
    }

    private fun writeDownloaderStatus(downloaderStatus: String?) {
        this.downloaderStatus = downloaderStatus
    }

    /**
     * A single stateless object is reused for every version request's map step.
     */
    private object AppVersionInfoMapper : Function<ApiResponse<GetUpdateRequirementResponseDto>, AppVersionInfo> {
        override fun apply(it: ApiResponse<GetUpdateRequirementResponseDto>): AppVersionInfo {
            return mapToAppVersionInfo(it.data)
        }
    }

    private object GmsVersionInfoMapper :
        Function<ApiResponse<GetGooglePlayServicesUrlResponseDto>, GmsVersionInfo> {
        override fun apply(it: ApiResponse<GetGooglePlayServicesUrlResponseDto>): GmsVersionInfo {
            // Copies only the download URL and version from the response data.
            return GmsVersionInfo(it.data.downloadUrl, it.data.version)
        }
    }

    private fun writeServerTimeDiff(serverTimeDiff: Long) {
        this.serverTimeDiff = serverTimeDiff
    }

    private fun writeMockMapStyle(mapStyle: String?) {
        mockMapStyleInternal = mapStyle
    }

    private fun writeShouldShowWatchTowerNotification(shouldShowWatchTowerNotification: Boolean) {
        this.shouldShowWatchTowerNotification = shouldShowWatchTowerNotification
    }

    private fun readShouldShowWatchTowerNotification(): Boolean {
        return shouldShowWatchTowerNotification
    }

    /**
     * This channel has no initial value, unlike the others. openSubscription receives nothing
     * until the first fetch offers a config.
     */
    private val appConfigState = ConflatedBroadcastChannel<AppConfig>()

    companion object {
        // These strings are preference keys. Renaming one orphans the value already stored under
        // the old key.
        private const val SHOULD_SHOW_WATCH_TOWER_NOTIFICATION = "ShouldShowWatchTowerNotification"

        internal const val SERVER_TIME_DIFF = "server_time_diff"

        // Internal, so other code in the module can match the stored mock value.
        internal const val MAPBOX = "MAPBOX"
        private const val GOOGLE = "GOOGLE"
        private const val SAVED_MAP_CONFIG_KEY = "saved_map_config"
        private const val MOCK_MAP_STYLE_KEY = "mockMapStyle"
    }
}
