/*
 * Adapts suggestion API responses into domain suggestion types. Destination, origin, pickup and
 * feedback calls are passed through with raw coordinates. Their payloads are then mapped or
 * unwrapped, and absent data becomes null or an empty list where the response type allows it.
 */
package app.home.viewmodel

import app.suggestion.SuggestionApi as SmartLocationRepository
import app.mapper.toCoordinates
import com.zalrerex.cartographer.LatLng
import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SmartLocation
import taxi.tap30.SuggestedLocation
import taxi.tap30.SuggestionFeedbackRequest
import app.mapper.mapToDestinationSmartLocation

class SmartLocationRepositoryImp (val api: SuggestionApi): SmartLocationRepository {

    override suspend fun getDestinationSuggestion(lat: Double, lng: Double): SmartLocation? {
        // Null when the response carries no smart location; otherwise it is mapped to the
        // destination form.
        return api.suggestDestination(lat, lng).data.smartLocation?.let { mapToDestinationSmartLocation(it) }
    }

    override suspend fun getOldOriginSuggestion(lat: Double, lng: Double): OldOriginSuggestion {
        val response = api.originSuggestion(lat, lng).data
        // Both parts become null when the response data is absent, and null entries in the
        // additional origins are dropped rather than mapped.
        return OldOriginSuggestion(response?.suggestedOrigin?.toCoordinates(), response?.additionalSuggestedOrigins?.mapNotNull { it?.toCoordinates() })
    }

    override suspend fun getOriginSuggestions(location: LatLng): List<SuggestedLocation> {
        // Missing data yields an empty list instead of null.
        return api.suggestOrigin(location.latitude, location.longitude).data?.suggestedOrigins ?: emptyList()
    }

    override suspend fun getPickupSuggestions(
        location: LatLng,
        destination: LatLng,
    ): List<SuggestedLocation> {
        // The call takes the origin latitude and longitude first, then the destination's, and this
        // order must match the API's parameters.
        val response = api.pickupSuggestion(
            location.latitude,
            location.longitude,
            destination.latitude,
            destination.longitude
        )
        return response.data.suggestedPickups
    }


    override suspend fun sendFeedbackSuggestion(request: SuggestionFeedbackRequest) {
        api.suggestionFeedback(request)
    }
}
