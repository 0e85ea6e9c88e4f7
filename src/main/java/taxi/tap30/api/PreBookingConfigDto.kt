/*
 * Holds pre-booking settings as Gson reads them from JSON. cancellationFee is the only nullable
 * field, so that key may be missing.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PreBookingConfigDto(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("noticeSince") val noticeSince: Int,
    @SerializedName("availableFrom") val availableFrom: Int,
    @SerializedName("availableUntil") val availableUntil: Int,
    @SerializedName("cancellationFee") val cancellationFee: Int?
)
