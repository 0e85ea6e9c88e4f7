/*
 * Contract for storing the optional update info and its remaining show count, each read and
 * written on its own.
 */
package app.splash.repo;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

public interface OptionalUpdateCache {
    OptionalUpdateInfo getOptionalUpdate();

    int getOptionalUpdateAvailableCount();

    void setOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo);

    void setOptionalUpdateAvailableCount(int count);
}
