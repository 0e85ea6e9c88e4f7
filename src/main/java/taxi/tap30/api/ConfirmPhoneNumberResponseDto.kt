package taxi.tap30.api

import XKD.Json

/**
 * Both fields are declared non-null, and the token is held as an opaque String.
 */
data class ConfirmPhoneNumberResponseDto(
        @field:Json("user") val user: UserDto,
        @field:Json("token") val token: String
)
