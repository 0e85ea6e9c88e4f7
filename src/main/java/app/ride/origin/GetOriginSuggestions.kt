/*
 * Builds the pickup suggestions shown to the user from their current or cached location. The
 * location is turned into a latitude and longitude and sent to the suggestion API. The reply's
 * primary origin and any additional origins are then mapped into SuggestedLocation entries.
 */
package app.ride.origin

import app.suggestion.SuggestionApi
import location.provider.LocationProvider
import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SuggestedLocation
import taxi.tap30.passenger.domain.entity.toLatLng

class GetOriginSuggestions(
  private val userLocationDataStore: LocationProvider,
  private val smartLocationRepository: SuggestionApi,
) {
  suspend fun execute(): List<SuggestedLocation> {
    val userLocation =
      userLocationDataStore.getCurrentOrCachedLocation().toLatLng()
    // When the reply is null, both blocks below are skipped and an empty list is returned.
    val smartLocation: OldOriginSuggestion? = smartLocationRepository.getOldOriginSuggestion(
      latitude = userLocation.latitude,
      longitude = userLocation.longitude
    )

    val locations = mutableListOf<SuggestedLocation>()
    // The primary origin is added first and marked preSelected, so it always comes before the
    // others.
    smartLocation?.suggestedOrigin?.let {
      locations.add(
        SuggestedLocation(
          id = "my origin suggestion",
          location = it,
          title = "شما معمولاً اینجا سوار می‌شوید",
          iconUrl = "",
          preSelected = true,
        )
      )
    }
    // Additional origins keep the API's order and all share one id, so the id does not tell them
    // apart.
    smartLocation?.additionalSuggestedOrigins?.forEach {
      locations.add(
        SuggestedLocation(
          id = "others origin suggestion",
          location = it,
          title = "دیگران معمولاً اینجا سوار می‌شوند",
          iconUrl = "",
          preSelected = false,
        )
      )
    }
    return locations
  }
}
