/*
 * Holds a station's title, subtitle and coordinates, with Gson SerializedName keys matching the
 * JSON field names.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class Station(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("location") val location: Coordinates
)
