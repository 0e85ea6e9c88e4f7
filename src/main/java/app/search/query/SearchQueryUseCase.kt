/*
 * Runs a search query, passing the title, the caller's location and version to the search data
 * source together with the last location stored in shared preferences.
 */
package app.search.query

import app.location.LocationRepository
import app.search.SearchDataSource
import app.search.SearchUseCase
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.domain.entity.Coordinates

class SearchQueryUseCase(
  private val locationProvider: LocationRepository,
  private val searchRepository: SearchDataSource
) : SearchUseCase() {

  suspend fun getLastLocation(): Coordinates? {
    return locationProvider.lastLocationFromSharedPref()
  }

  override suspend fun coroutine(
    title: String,
    location: Coordinates?,
    version: String
  ): List<SearchResultItemDto> {
    // This stored location is fetched on every search and may be null, independent of the location
    // argument.
    val coordinates = getLastLocation()
    return searchRepository.search(title, location, coordinates, version)
  }
}
