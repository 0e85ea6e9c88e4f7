/*
 * Gson-mapped location sample: coordinates plus accuracy, timestamp, speed, altitude and bearing,
 * each under a JSON key of the same name.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("location") val location: CoordinatesDto,
    @SerializedName("accuracy") val accuracy: Float,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("speed") val speed: Float,
    @SerializedName("altitude") val altitude: Double,
    @SerializedName("bearing") val bearing: Float
)
