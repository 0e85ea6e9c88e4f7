/*
 * Gson-mapped request body that carries a waiting time in whole minutes.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideWaitingTimeRequestDto(
    @SerializedName("minutes") val minutes: Int
)
