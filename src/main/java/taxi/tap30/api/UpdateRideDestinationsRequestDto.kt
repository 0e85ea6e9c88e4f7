/*
 * Gson-mapped payload pairing a list of destination places with a hasReturn flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateRideDestinationsRequestDto(
    @SerializedName("destinations")
    val destinations: List<PlaceDto>,
    @SerializedName("hasReturn")
    val hasReturn: Boolean
)
