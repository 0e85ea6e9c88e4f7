/*
 * Request body sending a search query with the caller's coordinates and a selected place.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RankSearchRequestDto(
    @SerializedName("query")
    val query: String,
    @SerializedName("location")
    val location: CoordinatesDto,
    @SerializedName("selectedPlace")
    val selectedPlace: PlaceDto
)
