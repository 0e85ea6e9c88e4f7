/*
 * Holds a user's profile for Gson JSON mapping; every field is nullable and defaults to null, and
 * profilePictureUrl is read from and written to the key pictureUrl.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ProfileDto(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("emailVerified")
    val emailVerified: Boolean? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("hearingImpaired")
    val hearingImpaired: Boolean? = null,
    @SerializedName("inWheelchair")
    val inWheelchair: Boolean? = null,
    @SerializedName("pictureUrl")
    val profilePictureUrl: String? = null
)
