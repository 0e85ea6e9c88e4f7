/*
 * Sends the user's current or cached location, together with the given destination, to the
 * suggestion API and returns its pickup suggestions unchanged.
 */
package app.ride.origin

import app.suggestion.SuggestionApi
import com.zalrerex.cartographer.LatLng
import location.provider.LocationProvider
import taxi.tap30.SuggestedLocation
import taxi.tap30.passenger.domain.entity.toLatLng

class GetPickupSuggestions(
  private val userLocationDataStore: LocationProvider,
  private val smartLocationRepository: SuggestionApi,
) {
  suspend fun execute(destination: LatLng): List<SuggestedLocation> {
    val userLocation =
      userLocationDataStore.getCurrentOrCachedLocation().toLatLng()
    // No filtering or ordering is done here, and exceptions from either call reach the caller.
    return smartLocationRepository.getPickupSuggestions(
      originLatLng = userLocation,
      destinationLatLng = destination
    )
  }
}
