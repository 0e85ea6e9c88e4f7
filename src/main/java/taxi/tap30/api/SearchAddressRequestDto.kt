/*
 * Gson-mapped address search request that sends query text plus coordinates under "location".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchAddressRequestDto(
    @SerializedName("query") val query: String,
    @SerializedName("location") val location: CoordinatesDto
)
