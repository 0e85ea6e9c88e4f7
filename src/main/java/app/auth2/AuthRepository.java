package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.DeviceInfo;
import taxi.tap30.passenger.domain.entity.Profile;
import taxi.tap30.passenger.domain.entity.User;
import taxi.tap30.passenger.domain.entity.UserTacInfo;

/**
 * Methods with a Continuation suspend; isUserRegistered and logout take none and return
 * synchronously on the caller's thread.
 */
public interface AuthRepository {
    Object confirm_dmJD4pA(String phoneNumber, String code, DeviceInfo deviceInfo, String installationId, Continuation<? super UserTacInfo> continuation);

    boolean isUserRegistered();

    Object login(Credential credential, Continuation<? super Unit> continuation);

    void logout();

    Object signUp(Profile profile, Referrer referrer, Continuation<? super User> continuation);
}
