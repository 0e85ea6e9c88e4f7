package app.auth

import app.validation.PhoneNumber
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.User
import taxi.tap30.passenger.domain.entity.UserTacInfo

/**
 * Suspending members run the network call; isUserRegistered and logout return synchronously on the
 * caller's thread.
 */
interface AuthRepository {
    suspend fun confirm(phoneNumber: PhoneNumber, code: String, deviceInfo: DeviceInfo, installationId: String): UserTacInfo

    fun isUserRegistered(): Boolean

    suspend fun login(credential: Credential)

    fun logout()

    suspend fun signUp(profile: Profile, referrer: Referrer?): User
}
