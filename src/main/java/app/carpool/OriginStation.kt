/*
 * Has the same shape as DestinationStation, a title plus Coordinates, but is the distinct type
 * LineStation uses for its origin.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class OriginStation(
    @SerializedName("location") val location: Coordinates,
    @SerializedName("title") val title: String
)
