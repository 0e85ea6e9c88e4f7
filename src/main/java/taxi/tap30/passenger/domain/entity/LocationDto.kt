/*
 * Wraps one Coordinates value under the JSON key "location" for Gson.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class LocationDto(
        @SerializedName("location")
        val location: Coordinates
)
