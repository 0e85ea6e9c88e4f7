package app.credit.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.pairs.d0;
import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.domain.entity.AppConfig;
import taxi.tap30.passenger.domain.entity.AppVersionInfo;
import taxi.tap30.passenger.domain.entity.DownloaderStatus;
import taxi.tap30.passenger.domain.entity.GmsVersionInfo;
import taxi.tap30.passenger.domain.entity.InitialData;
import taxi.tap30.passenger.domain.entity.InternetStatus;
import taxi.tap30.passenger.domain.entity.MapConfig;
import taxi.tap30.passenger.domain.entity.MapStyle;

public interface AppConfigRepository {
    d0<AppConfig> appConfigData();

    /**
     * Returns a cached value directly; fetchAppConfig and fetchAppConfiguration go through a
     * continuation.
     */
    AppConfig getCachedAppConfig();

    boolean shouldShowWatchTowerNotification();

    MapStyle getMapStyle();

    /**
     * Pairs with shouldShowWatchTowerNotification, which reads the flag set here.
     */
    void setShowWatchTowerNotification(boolean show);

    void setMapStyleMocking(MapStyle mapStyle);

    void notifyInternetStatusUpdate();

    Single<AppVersionInfo> getAppVersionInfo();

    Single<GmsVersionInfo> getGmsVersionInfo();

    int getGooglePlayServiceState();

    Flow<InternetStatus> observeInternetChanged();

    Single<DownloaderStatus> getDownloaderStatus();

    /**
     * Unlike the other setters here, this one returns a c_2 instead of void.
     */
    Completable setDownloaderStatus(DownloaderStatus downloaderStatus);

    Flow<MapConfig> getMapConfigFlow();

    void updateMapConfig(MapConfig config);

    void setServerTimeDiff_LqOKlZI(long timeDiff);

    /**
     * Two fetch paths: this one takes a device id and ride preview configs keyed by string; the
     * next takes InitialData.
     */
    Object fetchAppConfig(String deviceId, Map<String, TorvaVexServiceConfig> torvaVexConfig, Continuation<? super AppConfig> continuation);

    Object fetchAppConfiguration(InitialData initialData, Continuation<? super AppConfig> continuation);
}
