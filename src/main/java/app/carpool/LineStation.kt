/*
 * Groups one origin station with a list of destination stations, each bound to its JSON key.
 */
package app.carpool

import com.google.gson.annotations.SerializedName

data class LineStation(
        @SerializedName("destinationStations") val destinationStations: List<DestinationStation>,
        @SerializedName("originStation") val originStation: OriginStation
)
