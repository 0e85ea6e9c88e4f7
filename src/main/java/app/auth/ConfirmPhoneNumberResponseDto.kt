/*
 * Gson model of the confirmation reply; tacInfo may be absent, hence nullable.
 */
package app.auth

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.UserDto

data class ConfirmPhoneNumberResponseDto(
    @SerializedName("user") val user: UserDto,
    @SerializedName("token") val token: String,
    @SerializedName("tacInfo") val tacInfo: TacInfoDto?
)
