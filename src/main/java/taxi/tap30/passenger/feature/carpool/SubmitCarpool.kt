/*
 * Request body for joining a carpool. It sends the chosen carpoolId, a passenger count under the
 * JSON key count, the expected price, and origin and destination coordinates.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class SubmitCarpool(
    @SerializedName("carpoolId")
    val carpoolId: String,
    @SerializedName("count")
    val passengerCount: Int,
    @SerializedName("expectedPrice")
    val expectedPrice: Int,
    @SerializedName("origin")
    val origin: Coordinates,
    @SerializedName("destinations")
    val destinations: List<Coordinates>
)
