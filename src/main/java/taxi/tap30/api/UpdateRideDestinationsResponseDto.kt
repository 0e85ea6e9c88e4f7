/*
 * Wraps a single ride object under the JSON key ride.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateRideDestinationsResponseDto(
    @SerializedName("ride")
    val ride: RideDto
)
