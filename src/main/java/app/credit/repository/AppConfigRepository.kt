/*
 * Declares the contract for reading and changing app-wide configuration, and mixes three delivery
 * styles: a coroutine ReceiveChannel for config updates, Flows for map config and internet status,
 * and RxJava Single or Completable for version and downloader state. The remaining getters and
 * setters return or take their values synchronously.
 */
package app.credit.repository

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.domain.entity.AppConfig
import taxi.tap30.passenger.domain.entity.AppVersionInfo
import taxi.tap30.passenger.domain.entity.DownloaderStatus
import taxi.tap30.passenger.domain.entity.GmsVersionInfo
import taxi.tap30.passenger.domain.entity.InitialData
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.MapStyle

interface AppConfigRepository {
    fun appConfigData(): ReceiveChannel<AppConfig>

    /**
     * Nullable, so callers must handle a missing cached config, for example by calling
     * fetchAppConfig or fetchAppConfiguration.
     */
    fun getCachedAppConfig(): AppConfig?

    fun shouldShowWatchTowerNotification(): Boolean

    fun getMapStyle(): MapStyle

    fun setShowWatchTowerNotification(shouldShow: Boolean)

    /**
     * Takes a nullable MapStyle, so null is an accepted argument apart from any style.
     */
    fun setMapStyleMocking(style: MapStyle?)

    fun notifyInternetStatusUpdate()

    fun getAppVersionInfo(): Single<AppVersionInfo>

    fun getGmsVersionInfo(): Single<GmsVersionInfo>

    fun getGooglePlayServiceState(): Int

    fun observeInternetChanged(): Flow<InternetStatus>

    fun getDownloaderStatus(): Single<DownloaderStatus>

    fun setDownloaderStatus(status: DownloaderStatus): Completable

    val mapConfigFlow: Flow<MapConfig>

    fun updateMapConfig(mapConfig: MapConfig)

    fun setServerTimeDiff(serverTime: Long)

    suspend fun fetchAppConfig(deviceId: String, torvaVexConfig: Map<String, TorvaVexServiceConfig>): AppConfig

    suspend fun fetchAppConfiguration(initialData: InitialData): AppConfig
}
