/*
 * Gson-mapped tip settings, where the JSON key enable maps to the property enabled.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TipConfigDto(
    @SerializedName("enable")
    val enabled: Boolean,
    @SerializedName("minimumNps")
    val minimumNps: Int
)
