/*
 * Gson-mapped user record: numeric id, referral code, registered flag, and a profile that may be
 * null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UserDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("referralCode")
    val referralCode: String,
    @SerializedName("profile")
    val profile: ProfileDto?,
    @SerializedName("registered")
    val registered: Boolean
)
