/*
 * Implements AuthRepository over RegistrationApi by mapping domain inputs to request DTOs, calling
 * the API, and mapping responses back. confirm saves the returned token under the phone number in
 * AccountStore before returning user and terms info. A boolean preference under SIGNED_UP_KEY
 * tracks registration: login and logout clear it, a successful signUp sets it, and
 * isUserRegistered reads it.
 */
package app.auth

import app.account.AccountStore
import app.auth.AuthDtoMapperKt.*
import app.locale.preference.booleanPref
import app.validation.PhoneNumber
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.User
import taxi.tap30.passenger.domain.entity.UserTacInfo

class RemoteRegistrationRepository(
    val api: RegistrationApi,
    val accountManager: AccountStore
) : AuthRepository {

    companion object {
        private const val SIGNED_UP_KEY = "user_registered"
    }

    private val registeredPref = booleanPref(SIGNED_UP_KEY, false)
    /**
     * Backed by the preference delegate and reads true only when the stored value is exactly true.
     */
    private var isRegistered: Boolean
        get() = registeredPref.getValue(this, ::isRegistered) == true
        set(value) = registeredPref.setValue(this, ::isRegistered, value)

    override suspend fun confirm(
        phoneNumber: PhoneNumber,
        confirmationCode: String,
        deviceInfo: DeviceInfo, packageName: String
    ): UserTacInfo {
        val request = mapToPhoneNumberRequestDto(
            phoneNumber.phoneNumber, Confirmation(confirmationCode),
            deviceInfo,
            packageName
        )

        api.also {
            val response = it.confirm(request)
            // If the confirm call throws, this line is never reached, so no account is stored.
            accountManager.addAccount(response.data.token, phoneNumber.phoneNumber)
            return mapToUserTac(response.data.user, response.data.tacInfo)
        }
    }

    override fun isUserRegistered() = isRegistered

    override suspend fun login(credential: Credential) {
        val credentialRequest = mapToRegisterOrLoginRequestDto(credential)
        api.login(credentialRequest)
        isRegistered = false
    }

    override fun logout() {
        isRegistered = false
    }

    override suspend fun signUp(profile: Profile, referrer: Referrer?): User {
        // A missing referrer is sent as a Referrer with an empty code rather than omitted.
        val request = mapToCompleteRegistrationRequestDto(profile, referrer ?: Referrer(""))
        // The flag is set only after the API call and mapping both succeed.
        return api.completeRegistration(request)
            .let { mapToUser(it.data.user) }
            .also { isRegistered = true }
    }

}
