/*
 * Gson-mapped reservation fields: origin, destinations, serviceKey, reservedTime and passenger
 * count, whose property numberOfPassenger maps to JSON numberOfPassengers.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PreBookRequestDto(
    @SerializedName("origin") val origin: PlaceDto,
    @SerializedName("destinations") val destinations: List<PlaceDto>,
    @SerializedName("serviceKey") val serviceKey: String,
    @SerializedName("reservedTime") val reservedTime: Long,
    @SerializedName("numberOfPassengers") val numberOfPassenger: Int
)
