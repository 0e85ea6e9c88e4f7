/*
 * Gson-bound checkpoint list and next checkpoint step for a ride, where either is null when its
 * key is absent.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideExtraInfoDto(
    @SerializedName("nextCheckpointStep")
    val nextCheckpointStep: Int?,
    @SerializedName("checkpoints")
    val checkpoints: List<CheckPointDto>?
)
