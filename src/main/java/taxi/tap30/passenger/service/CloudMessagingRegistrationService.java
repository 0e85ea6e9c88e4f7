/*
 * Firebase instance-ID service that stores the device's current messaging token whenever Firebase
 * reports a refresh. The repository comes from Koin in onCreate, before any callback, and
 * onTokenRefresh reads the token and passes it to that repository.
 */
package taxi.tap30.passenger.service;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import app.credit.repository.DeviceInfoRepository;

public final class CloudMessagingRegistrationService extends FirebaseInstanceIdService {
    /**
     * Null until onCreate injects it, and the getter and the update step throw Kotlin's
     * uninitialized-property error if reached before then.
     */
    public DeviceInfoRepository deviceInfoRepository;

    public final DeviceInfoRepository getDeviceInfoRepository() {
        DeviceInfoRepository deviceInfoRepository = this.deviceInfoRepository;
        if (deviceInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceInfoRepository");
        }
        return deviceInfoRepository;
    }

    public final void setDeviceInfoRepository(DeviceInfoRepository deviceInfoRepository) {
        Intrinsics.checkParameterIsNotNull(deviceInfoRepository, "<set-?>");
        this.deviceInfoRepository = deviceInfoRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    private final void injectDependencies() {
        // Resolved from the global Koin container, which must already be started with a
        // DeviceInfoRepository definition or this lookup fails.
        this.deviceInfoRepository = org.koin.java.KoinJavaComponent.get(DeviceInfoRepository.class);
    }

    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
        String token = instance.getToken();
        // getToken can return null while no token has been issued yet, and in that case nothing is
        // stored.
        if (token != null) {
            Intrinsics.checkExpressionValueIsNotNull(token, "it");
            updateCloudMessagingToken(token);
        }
    }

    private final void updateCloudMessagingToken(String token) {
        DeviceInfoRepository deviceInfoRepository = this.deviceInfoRepository;
        if (deviceInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceInfoRepository");
        }
        deviceInfoRepository.setCloudMessagingToken(token);
    }
}
