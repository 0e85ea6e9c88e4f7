/*
 * Gson maps a JSON place into this: a full address, an optional short address, and its
 * coordinates.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchPlaceDto(
    @SerializedName("address") val address: String,
    @SerializedName("shortAddress") val shortAddress: String?,
    @SerializedName("location") val location: CoordinatesDto
)
