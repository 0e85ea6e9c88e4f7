/*
 * Holds a point of interest with a map icon URL and a location, and reads its PoiCategory from the
 * JSON type field.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class PoiItemV22(
        @SerializedName("id")
        val id: String,
        @SerializedName("mapIconUrl")
        val mapIconUrl :String,
        @SerializedName("location")
        val location: Coordinates,

        @SerializedName("type")
        val type: PoiCategory
)
