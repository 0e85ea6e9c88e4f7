/*
 * Gson maps one search result into this; every field is declared non-null, including iconUrl,
 * title and subtitle.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchResultItemDto(
    @SerializedName("id") val id: SearchId,
    @SerializedName("type") val type: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("location") val location: CoordinatesDto,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
