/*
 * Sets an AppConfig and reads back the current one, synchronously.
 */
package app.datastore.config;

import taxi.tap30.passenger.domain.entity.AppConfig;

public interface AppConfigStore {

    void setAppConfig(AppConfig appConfig);

    AppConfig getCurrentAppConfig();

}
