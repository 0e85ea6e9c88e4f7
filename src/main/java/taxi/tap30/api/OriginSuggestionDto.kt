/*
 * Lists suggested origins, parsed straight into the SuggestedLocation type from the key
 * suggestedOrigins.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.SuggestedLocation

data class OriginSuggestionDto(
    @SerializedName("suggestedOrigins")
    val suggestedOrigins: List<SuggestedLocation>
)
