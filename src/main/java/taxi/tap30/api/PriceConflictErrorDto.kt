package taxi.tap30.api

import XKD.OJW_2

/**
 * payload is non-null, so every instance carries one alongside code and message.
 */
data class PriceConflictErrorDto(
    @field:OJW_2("code") val code: String,
    @field:OJW_2("message") val message: String,
    @field:OJW_2("payload") val payload: PriceConflictErrorPayloadDto
)
