/*
 * Suspending calls for location suggestions. Origin and pickup suggestions come as
 * SuggestedLocation lists, a destination suggestion comes as a single SmartLocation, and feedback
 * is sent with no result.
 */
package app.suggestion

import com.zalrerex.cartographer.LatLng

import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SmartLocation
import taxi.tap30.SuggestedLocation
import taxi.tap30.SuggestionFeedbackRequest

interface SuggestionApi {

    suspend fun getOriginSuggestions(userLatLng: LatLng): List<SuggestedLocation>

    suspend fun sendFeedbackSuggestion(feedbackRequest: SuggestionFeedbackRequest)

    /**
     * May resolve to null, so callers must handle the case of no suggestion.
     */
    suspend fun getDestinationSuggestion(originLat: Double, originLng: Double): SmartLocation?

    suspend fun getPickupSuggestions(originLatLng: LatLng, destinationLatLng: LatLng): List<SuggestedLocation>

    suspend fun getOldOriginSuggestion(latitude: Double, longitude: Double): OldOriginSuggestion
}
