/*
 * Gson-mapped safety state. Only status is declared non-null, so expiredAt, statusMessage and
 * lastLocation may come back null.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class ActiveSafety(
    @SerializedName("expiredAt") val expiredAt: Long?,
    @SerializedName("status") val status: String,
    @SerializedName("statusMessage") val statusMessage: String?,
    @SerializedName("lastLocation") val lastLocation: LocationDto?,
)
