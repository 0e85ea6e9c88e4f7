/*
 * Gson-mapped place with a full address, a short address and its Coordinates.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class PlaceDto(
    @SerializedName("address") val address: String,
    @SerializedName("shortAddress") val shortAddress: String,
    @SerializedName("location") val location: Coordinates
) {
    companion object {
        /**
         * Passes the three arguments unchanged, in the same order, to the primary constructor.
         */
        operator fun invoke(address: String, shortAddress: String, location: Coordinates): PlaceDto =
            PlaceDto(address, shortAddress, location)
    }
}
