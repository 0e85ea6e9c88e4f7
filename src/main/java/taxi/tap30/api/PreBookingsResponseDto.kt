/*
 * Wraps the list of PreBookDto entries that Gson reads from the JSON key "preBookings".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PreBookingsResponseDto(
    @SerializedName("preBookings") val preBookingsDto : List<PreBookDto>
)
