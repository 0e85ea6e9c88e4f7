/*
 * JSON key "suggestedDestination" maps to smartLocation, which is null when absent.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DestinationSuggestionResponseDto(
  @SerializedName("suggestedDestination")
  val smartLocation: SmartLocationDto?
)
