/*
 * Gson-mapped car position with an optional bearing; toCoordinates keeps only latitude and
 * longitude and drops the bearing.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarLocationDto(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("bearing")
        val bearing: Float?
) : Serializable

fun CarLocationDto.toCoordinates() = Coordinates(latitude, longitude)
