/*
 * Gson-mapped config holding a single "enable" flag read from JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GooglePlayConfigDto(
    @SerializedName("enable") val enable: Boolean
)
