/*
 * Gson-mapped reservation: an id, an origin PlaceDto, a list of destination PlaceDto, reservedTime
 * as a Long and an EstimatedPriceDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PreBookDto constructor(
    @SerializedName("id") val id: String,
    @SerializedName("origin") val origin: PlaceDto,
    @SerializedName("destinations") val destinations: List<PlaceDto>,
    @SerializedName("reservedTime") val reservedTime: Long,
    @SerializedName("estimatedPrice") val estimatedPrice: EstimatedPriceDto
)
