/*
 * Gson-mapped config that holds a single flag under the key "enable".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SafetyOnShakingConfigDto(
    @SerializedName("enable")
    val enable: Boolean
)
