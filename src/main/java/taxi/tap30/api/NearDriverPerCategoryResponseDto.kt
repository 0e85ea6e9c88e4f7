/*
 * Gson-mapped response wrapping the list of nearby drivers under nearDrivers.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NearDriverPerCategoryResponseDto(
        @SerializedName("nearDrivers") val nearDrivers: List<NearDriverDto>
)
