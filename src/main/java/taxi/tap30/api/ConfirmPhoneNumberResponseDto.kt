/*
 * Reply to a phone-number confirmation, carrying the user record and a token string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneNumberResponseDto(
        @field:SerializedName("user") val user: UserDto,
        @field:SerializedName("token") val token: String
)
