/*
 * Gson-mapped request carrying a single coordinate under the JSON key location.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NearDriverRequestDto(
        @SerializedName("location") val location: CoordinatesDto
)
