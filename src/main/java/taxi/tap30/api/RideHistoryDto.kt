/*
 * Holds the summary of a past ride, a subset of RideHistoryDetailDto without driver, rate, code or
 * receipt. Keys map through @SerializedName as written.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class RideHistoryDto(@SerializedName("id") val id: String,
                          @SerializedName("origin") val origin: PlaceDto,
                          @SerializedName("serviceKey") val serviceKey: String,
                          @SerializedName("destinations") val destinations: List<PlaceDto>,
                          @SerializedName("createdAt") val createdAt: TimeEpoch) : Serializable
