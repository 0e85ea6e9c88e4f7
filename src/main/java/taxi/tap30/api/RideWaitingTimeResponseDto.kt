/*
 * Gson-mapped response that wraps only the ride, under the key "ride".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideWaitingTimeResponseDto(
    @SerializedName("ride") val ride: RideDto
)
