/*
 * Names a destination stop by title and Coordinates, read from the JSON keys location and title.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class DestinationStation(
    @SerializedName("location") val location: Coordinates,
    @SerializedName("title") val title: String
)
