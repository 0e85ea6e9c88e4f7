/*
 * Maps a price-conflict error body: a string code, a message, and a nested payload object.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PriceConflictErrorDto(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("payload") val payload: PriceConflictErrorPayloadDto
)
