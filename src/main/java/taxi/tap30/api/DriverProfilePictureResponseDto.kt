/*
 * Response body holding a driver's profile picture under the profilePicture key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverProfilePictureResponseDto(
    @SerializedName("profilePicture")
    val profilePicture: ProfilePictureDto
)
