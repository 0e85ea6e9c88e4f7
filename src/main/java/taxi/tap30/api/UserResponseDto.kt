/*
 * Wraps one user record under the JSON key user.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UserResponseDto(
    @SerializedName("user")
    val user: UserDto
)
