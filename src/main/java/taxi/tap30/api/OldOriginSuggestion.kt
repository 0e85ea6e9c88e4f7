/*
 * Holds one suggested origin plus extra candidates, both nullable so either may be absent from the
 * JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class OldOriginSuggestion(
    @SerializedName("suggestedOrigin")
    val suggestedOrigin: CoordinatesDto?,

    @SerializedName("additionalSuggestedOrigins")
    val additionalSuggestedOrigins: List<CoordinatesDto>?
)
