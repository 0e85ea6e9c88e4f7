package app.resource.ids;

import io.reactivex.Observable;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import taxi.tap30.passenger.domain.entity.AnonymousCallSetting;
import taxi.tap30.passenger.domain.entity.DeviceInfo;
import taxi.tap30.passenger.domain.entity.User;

/**
 * Implementor of this interface is responsible to provide user's data
 */
public interface UserRepository {
    boolean isUserLoggedIn();

    /**
     * Returns a c_2 rather than suspending.
     */
    Completable logOut();

    boolean saveProfile(taxi.tap30.passenger.domain.entity.Profile profile);

    /**
     * Calls taking a Continuation and returning Object are suspending calls, and their result
     * arrives through the continuation.
     */
    Object getProfile(Continuation<? super taxi.tap30.passenger.domain.entity.Profile> continuation);

    Object hasProfile(Continuation< ? super Boolean> continuation);

    Object saveUser(User user, Continuation<? super Boolean> continuation);

    Object saveDeviceInfo(DeviceInfo deviceInfo, Continuation<? super Unit> continuation);

    Object sendFCMDeviceToken(String str, Continuation<? super Unit> continuation);

    void updateAdjust();

    Completable setUserAnonymousCallSetting(AnonymousCallSetting anonymousCallSetting);

    Observable<Boolean> userEvents();

    /**
     * These two take no Continuation and return directly.
     */
    taxi.tap30.passenger.domain.entity.Profile loadSavedProfile();

    User loadSavedUser();
}
