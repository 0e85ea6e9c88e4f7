/*
 * Gson reads the JSON "suggestions" array into a list of PlaceDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchAddressResponseDto(
    @SerializedName("suggestions")
    val suggestions: List<PlaceDto>
)
