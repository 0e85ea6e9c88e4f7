/*
 * Wraps the single PreBookDto that Gson reads from the JSON key "preBooking".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PreBookResponseDto(
    @SerializedName("preBooking") val preBookDto: PreBookDto
)
