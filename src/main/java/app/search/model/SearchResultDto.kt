/*
 * Search response whose JSON field "results" is read into the addresses property.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.SearchResultItemDto

data class SearchResultDto(
    @SerializedName("results")
    val addresses: List<SearchResultItemDto>
)
