/*
 * Gson-mapped response that pairs a ride with its extra info.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideStatusResponseDto(
    @SerializedName("ride") val ride: RideDto,
    @SerializedName("rideExtraInfo") val rideExtraInfo: RideExtraInfoDto
)
