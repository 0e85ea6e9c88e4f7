/*
 * Gson maps a response body's nearDrivers JSON array into this list of driver entries.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NearDriversResponseDto(
    @SerializedName("nearDrivers")
    val nearDrivers: List<NearDriverDto>
)
