/*
 * Gson-mapped safety settings: an enable flag, tip strings, an integer location sending frequency
 * and an optional penalty.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SafetyConfigDto(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("tips")
    val tips: List<String>,
    @SerializedName("locationSendingFrequency")
    val locationSendingFrequency: Int,
    @SerializedName("penalty")
    val penalty: PenaltyDto?
)
