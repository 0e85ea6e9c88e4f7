/*
 * Request body for a price change that Gson serializes, sending the origin, destinations, service
 * type and price under the given JSON keys.
 */
package app.ride.setting.pricechange

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class PriceChangeRequestDto(
    @SerializedName("origin")
    val origin: Coordinates,
    @SerializedName("destinations")
    val destinations: List<Coordinates>,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("price")
    val price: Int
)
