/*
 * In-memory holder for the current AppConfig: setAppConfig replaces it, and getCurrentAppConfig
 * returns the last value set.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.AppConfig;

/**
 * A datastore Holding application config.
 */
public final class AppConfigStore implements app.datastore.config.AppConfigStore {

    /**
     * Null until setAppConfig is first called.
     */
    public AppConfig appConfig;

    @Override
    public AppConfig getCurrentAppConfig() {
        return appConfig;
    }

    @Override
    public void setAppConfig(AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.appConfig = appConfig;
    }
}
