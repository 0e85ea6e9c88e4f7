/*
 * Gson-mapped config holding a single flag, read from the JSON key enable.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class LoyaltyConfigDto(
    @SerializedName("enable") val enable: Boolean
)
