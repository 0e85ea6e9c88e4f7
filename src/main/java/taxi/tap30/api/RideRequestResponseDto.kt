package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Represents a ride request response.
 */
data class RideRequestResponseDto(
    @field:SerializedName("ride") val ride: RideDto
)
