/*
 * Records a new cloud messaging token in two places, the device info repository and then the FCM
 * token updater, in that order.
 */
package app.notification.interactor;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.DeviceInfoRepository;
import app.crash.FcmTokenUpdater;

public final class SetDeviceTokenUseCase {

    public final DeviceInfoRepository deviceInfoRepository;
    public final FcmTokenUpdater fcmTokenSetter;

    public SetDeviceTokenUseCase(DeviceInfoRepository deviceInfoRepository, FcmTokenUpdater setFcmToken) {
        Intrinsics.checkNotNullParameter(deviceInfoRepository, "deviceInfoRepository");
        Intrinsics.checkNotNullParameter(setFcmToken, "setFcmToken");
        this.deviceInfoRepository = deviceInfoRepository;
        this.fcmTokenSetter = setFcmToken;
    }

    public final void execute(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The order matters on failure: if the repository call throws, the updater is never given
        // the token.
        deviceInfoRepository.setCloudMessagingToken(token);
        fcmTokenSetter.setToken(token);
    }
}
