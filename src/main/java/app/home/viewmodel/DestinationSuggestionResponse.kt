/*
 * Gson maps the "suggestedDestination" key onto a nullable smart location, which stays null when
 * the key is absent.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.SmartLocationDto

data class DestinationSuggestionResponse(@SerializedName("suggestedDestination") val smartLocation: SmartLocationDto?)
