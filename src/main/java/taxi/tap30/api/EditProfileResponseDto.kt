/*
 * Response body that returns the user under a single user key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EditProfileResponseDto(
    @SerializedName("user")
    val user: UserDto
)
