/*
 * Gson request body for the cap call; SerializedName pins each JSON key, so renaming a property
 * keeps the wire format unchanged.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class CapRequest(
    @SerializedName("carpoolId")
    val carpoolId: String,
    @SerializedName("destinations")
    val destinations: List<Coordinates>,
    @SerializedName("origin")
    val origin: Coordinates,
    @SerializedName("timeStamp")
    val timeStamp: Long
)
