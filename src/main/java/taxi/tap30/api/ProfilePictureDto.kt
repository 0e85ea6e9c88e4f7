/*
 * Pairs a nullable user id with a nullable picture string for Gson.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ProfilePictureDto(
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("picture")
    val picture: String?
)
