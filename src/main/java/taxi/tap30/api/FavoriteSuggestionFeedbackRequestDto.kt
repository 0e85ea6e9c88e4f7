/*
 * Bundles a location, its type and a feedback value for Gson to map to and from JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The property locationType uses the JSON key "type", not its Kotlin name.
 */
data class FavoriteSuggestionFeedbackRequestDto(
    @SerializedName("location")
    val location: LocationDto,
    @SerializedName("type")
    val locationType: SmartLocationTypeDto,
    @SerializedName("feedback")
    val feedback: SmartLocationFeedbackTypeDto
)
