package app.search

import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * Search use case in app.
 * Should return list of destinations based on given {@code query}.
 */
abstract class SearchUseCase {
    abstract suspend fun coroutine(query: String, currentLocation: Coordinates?, apiToken: String): List<SearchResultItemDto>
}
