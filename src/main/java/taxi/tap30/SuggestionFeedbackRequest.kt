/*
 * Carries feedback on a suggested location for Gson serialization.
 */
package taxi.tap30

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * The JSON keys match the field names except locationType, which is written and read under the key
 * "type".
 */
@Keep
data class SuggestionFeedbackRequest(
    @SerializedName("location")
    val location: Coordinates,
    @SerializedName("type")
    val locationType: SmartLocationType,
    @SerializedName("feedback")
    val feedback: SmartLocationFeedbackType
)
