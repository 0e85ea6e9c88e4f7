/*
 * Declares the user account store: login state and logout, saving and loading the profile and
 * user, uploading device info and the device token, and the anonymous call setting. Suspend
 * members need a coroutine. logOut and setUserAnonymousCallSetting return Completables, and
 * userEvents streams Booleans.
 */
package app.resource.ids

import io.reactivex.Completable
import io.reactivex.Observable
import taxi.tap30.passenger.domain.entity.AnonymousCallSetting
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.User

interface UserRepository {
    fun isUserLoggedIn(): Boolean

    fun logOut(): Completable

    fun saveProfile(profile: Profile): Boolean

    suspend fun getProfile(): Profile

    suspend fun hasProfile(): Boolean

    suspend fun saveUser(user: User): Boolean

    suspend fun saveDeviceInfo(deviceInfo: DeviceInfo)

    suspend fun sendFCMDeviceToken(token: String)

    fun updateAdjust()

    fun setUserAnonymousCallSetting(anonymousCallSetting: AnonymousCallSetting): Completable

    fun userEvents(): Observable<Boolean>

    fun loadSavedProfile(): Profile

    fun loadSavedUser(): User
}
