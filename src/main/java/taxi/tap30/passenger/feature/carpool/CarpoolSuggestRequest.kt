/*
 * Request body for a carpool suggestion, pairing an hour-and-minute time with origin and
 * destination domain Coordinates rather than CoordinatesDto.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class CarpoolSuggestRequest(
    @SerializedName("time")
    val time: SuggestCarpoolTime,
    @SerializedName("origin")
    val origin: Coordinates,
    @SerializedName("destination")
    val destination: Coordinates
)
