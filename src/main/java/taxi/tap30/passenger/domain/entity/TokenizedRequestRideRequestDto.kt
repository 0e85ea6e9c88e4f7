/*
 * Holds a ride request that Gson serializes under the given JSON keys, with origin, destinations,
 * passenger count, wait time and return flag.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TorvaVexServiceKey

data class TokenizedRequestRideRequestDto(
    @SerializedName("token") val token: String?,
    @SerializedName("serviceKey") val serviceKey: TorvaVexServiceKey,
    @SerializedName("origin") val origin: Coordinates,
    @SerializedName("destinations") val destinations: List<Coordinates>,
    @SerializedName("numberOfPassengers") val numberOfPassengers: Int,
    @SerializedName("requestDescription") val requestDescription: String?,
    @SerializedName("receiver") val receiver: ReceiverInfo?,
    @Transient val expectedPassengerShare: Long,
    @SerializedName("currentLocation") val currentLocation: Coordinates? = null,
    @SerializedName("waitingTime") val waitingTime: Int,
    @SerializedName("hasReturn") val hasReturn: Boolean
)
