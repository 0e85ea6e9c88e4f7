/*
 * Gson reads a search reply into its list of place suggestions.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchResponseDto(@SerializedName("suggestions") val suggestions: List<SearchSuggestionDto>)
