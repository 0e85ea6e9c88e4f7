package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A geographical coordinate represent for a specific location in the map.
 * @param latitude is a [Double] for latitude of the coordinate
 * @param longitude is a [Double] for longitude of the coordinate
 */
data class Coordinates(
        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double
) : Serializable
