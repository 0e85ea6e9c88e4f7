/*
 * Gson maps a ride id, an Int step, a nested CheckPointGoalDto goal and a CoordinatesDto location
 * under same-named keys.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CheckPointDto(
        @SerializedName("rideId")
        val rideId: String,
        @SerializedName("step")
        val step: Int,
        @SerializedName("goal")
        val goal: CheckPointGoalDto,
        @SerializedName("location")
        val location: CoordinatesDto)
