/*
 * Wraps the JSON suggestedPickups array as a list of SuggestedLocation values.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.SuggestedLocation

data class PickupSuggestionDto constructor(@SerializedName("suggestedPickups") val suggestedPickups: List<SuggestedLocation>)
