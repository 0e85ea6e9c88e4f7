/*
 * Wraps the ride history list that Gson reads from the rideHistories key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideHistoryResponseDto(
    @SerializedName("rideHistories") val rides: List<RideHistoryDto>
)
