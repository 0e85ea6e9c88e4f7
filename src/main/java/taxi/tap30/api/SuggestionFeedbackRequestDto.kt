/*
 * Gson-mapped request body sending a location, its smart-location type under the JSON key type,
 * and the feedback given.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SuggestionFeedbackRequestDto(
    @SerializedName("location")
    val location: CoordinatesDto,
    @SerializedName("type")
    val locationType: SmartLocationTypeDto,
    @SerializedName("feedback")
    val feedback: SmartLocationFeedbackTypeDto
)
