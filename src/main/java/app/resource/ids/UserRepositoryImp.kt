/*
 * Keeps the signed-in user and profile in delegated preferences, calls the user API, and announces
 * login state on a BehaviorSubject. saveUser stores the id, referral code and registration flag,
 * refreshes the Adjust session parameters and emits true; it then saves the profile only if the
 * profile has both names. logOut wipes the stored fields, resets the Adjust parameters and emits
 * false. Reads such as loadSavedUser and isUserLoggedIn rebuild their values from these
 * preferences, with -1 as the logged-out user id.
 */
package app.resource.ids

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.auth.AuthDtoMapperKt.mapToDeviceInfoDto
import app.auth.AuthDtoMapperKt.mapToUser
import app.locale.preference.booleanPref
import app.locale.preference.intPref
import app.locale.preference.stringPref
import com.adjust.sdk.Adjust
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import taxi.tap30.api.AnonymousCallSettingDto
import taxi.tap30.api.AnonymousCallSettingRequestDto
import taxi.tap30.api.DeviceInfoRequestDto
import taxi.tap30.api.FcmDeviceTokenDto
import taxi.tap30.api.UserApi
import taxi.tap30.passenger.domain.entity.AnonymousCallSetting
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.User

class UserRepositoryImp(val api: UserApi, val context: Context) : UserRepository {
    /**
     * Each preference object is held so that a property below can delegate to it; the loyalty
     * tooltip and FCM token flags have no delegated property in this class.
     */
    private val firstNamePref = stringPref("first_name", "")
    private val lastNamePref = stringPref("last_name", "")
    private val emailPref = stringPref("email", "")
    private val hearingImpairedPref = booleanPref("hearing_impaired", false)
    private val wheelChairPref = booleanPref("inWheelchair", false)
    private val emailVerifiedPref = booleanPref("email_verified", false)
    private val phoneNumberPref = stringPref("phone_number", "")
    private val profilePictureUrlPref = stringPref("profile_image_url_link", "")
    private val userIdPref = intPref("user_id", -1)
    private val userReferralCodePref = stringPref("user_referral_code", "")
    private val userRegisteredPref = booleanPref("user_registered", false)
    private val shouldShowLoyaltyTooltipPref = booleanPref("should_show_loyalty_tooltip", true)
    private val isShownPreBookTutorialPref = booleanPref("is_shown_pre_book_tutorial", false)
    private val needUpdateFcmTokenPref = booleanPref("need_update_fcm_token", false)

    private var firstName by firstNamePref
    private var lastName by lastNamePref
    private var email by emailPref
    private var hearingImpaired by hearingImpairedPref
    private var wheelChair by wheelChairPref
    private var emailVerified by emailVerifiedPref
    private var phoneNumber by phoneNumberPref
    private var profilePictureUrl by profilePictureUrlPref
    private var userId by userIdPref
    private var userReferralCode by userReferralCodePref
    private var userRegistered by userRegisteredPref
    private var isShownPreBookTutorial by isShownPreBookTutorialPref

    /**
     * Replays the last login state to new subscribers; before any save or logout it holds no
     * value, so subscribers receive nothing.
     */
    private val userEventsSubject = BehaviorSubject.create<Boolean>()

    override fun userEvents(): Observable<Boolean> {
        return userEventsSubject
    }

    override suspend fun sendFCMDeviceToken(token: String) {
        api.saveFcmDeviceToken(FcmDeviceTokenDto(token))
    }

    override suspend fun saveDeviceInfo(info: DeviceInfo) {
        api.saveDeviceInfo(DeviceInfoRequestDto(mapToDeviceInfoDto(info)))
    }

    override fun setUserAnonymousCallSetting(anonymousCallSetting: AnonymousCallSetting): Completable =
        with(anonymousCallSetting) {
            api.updateUserAnonymousCallSetting(AnonymousCallSettingRequestDto(AnonymousCallSettingDto(enabled, activated, available))).toCompletable()
        }

    /**
     * Fetches the profile, maps it to a User and stores it through saveUser; the !! throws if the
     * mapped user has no profile.
     */
    override suspend fun getProfile(): Profile =
        mapToUser(api.getProfile().data.user).also {
            saveUser(it)
        }.profile!!

    override fun logOut(): Completable {
        // The body runs only on subscribe, so nothing is cleared until the returned Completable is
        // subscribed.
        return Completable.fromAction {
            clearSavedUser()
            Adjust.resetSessionCallbackParameters()
            userEventsSubject.onNext(false)
        }
    }

    /**
     * Requires a stored referral code; after clearSavedUser sets it to null, the !! throws until a
     * non-null code is saved again.
     */
    override fun loadSavedUser(): User {
        return User(
            userId, userReferralCode!!,
            loadSavedProfile(), userRegistered
        )
    }

    override fun isUserLoggedIn(): Boolean {
        return userId != -1
    }

    override fun loadSavedProfile(): Profile {
        // An empty stored email means the user has none
        return Profile(
            firstName!!, lastName!!,
            if (email == "") null else email, emailVerified,
            phoneNumber, hearingImpaired, wheelChair, profilePictureUrl
        )
    }

    /**
     * A null email is stored as the empty string, and a null picture URL keeps the previous one,
     * so saving never clears an existing picture; the result is always true.
     */
    override fun saveProfile(profile: Profile): Boolean {
        firstName = profile.firstName
        lastName = profile.lastName
        email = profile.email ?: ""
        emailVerified = profile.emailVerified ?: false
        phoneNumber = profile.phoneNumber
        hearingImpaired = profile.hearingImpaired
        wheelChair = profile.inWheelchair
        profilePictureUrl = profile.profilePictureUrl ?: profilePictureUrl
        return true
    }

    /**
     * The id, referral code and registration flag are stored and true is emitted even when the
     * profile is then rejected; the result is true only when the profile had a non-empty first and
     * last name and was saved.
     */
    override suspend fun saveUser(user: User): Boolean {
        userId = user.id
        userReferralCode = user.referralCode
        userRegistered = user.registered
        updateAdjust()
        userEventsSubject.onNext(true)
        val profile = user.profile
        if (profile != null && !profile.firstName.isNullOrEmpty() && !profile.lastName.isNullOrEmpty()) {
            saveProfile(user.profile!!)
            return true
        }
        return false
    }

    /**
     * Checks the stored copy, not the server: true needs a logged-in id plus a non-empty first
     * name.
     */
    override suspend fun hasProfile(): Boolean =
        with(loadSavedUser()) { id != -1 && (profile?.firstName?.isNotEmpty() ?: false) }

    @SuppressLint("HardwareIds")
    override fun updateAdjust() {
        Adjust.addSessionCallbackParameter(
            "userId",
            userId.toString()
        )
        Adjust.addSessionCallbackParameter(
            "deviceId",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )
    }

    /**
     * Resets every delegated field to its logged-out value, including the pre-book tutorial flag;
     * the loyalty tooltip and FCM token preferences are left unchanged.
     */
    private fun clearSavedUser() {
        userId = -1
        userRegistered = false
        userReferralCode = null
        firstName = ""
        lastName = ""
        email = ""
        emailVerified = false
        hearingImpaired = false
        wheelChair = false
        isShownPreBookTutorial = false
        phoneNumber = ""
        profilePictureUrl = ""
    }
}
