/*
 * Declares reads and writes for current and saved device details, the cloud messaging token with
 * its update-needed flag, and an advertising id.
 */
package app.credit.repository;

import taxi.tap30.passenger.domain.entity.DeviceInfo;

public interface DeviceInfoRepository {
    DeviceInfo getSavedDeviceInfo();

    DeviceInfo getDeviceInfo();

    void setSavedDeviceInfo(DeviceInfo deviceInfo);

    void setCloudMessagingToken(String token);

    boolean isUpdateFCMTokenNeeded();

    void setFCMUpdateNeeded(boolean isNeeded);

    String getCloudMessagingToken();

    String getGoogleAdId();
}
