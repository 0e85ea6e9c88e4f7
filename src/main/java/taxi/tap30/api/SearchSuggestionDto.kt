/*
 * Pairs a SearchPlaceDto with a type string, one per suggestion entry.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SearchSuggestionDto(@SerializedName("place") val place: SearchPlaceDto, @SerializedName("type") val type: String)
