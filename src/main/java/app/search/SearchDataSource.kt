/*
 * Runs a text search, with optional origin and destination coordinates and a parent string, and
 * reports selected or approved results back.
 */
package app.search

import app.search.model.SelectedFromSearch
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.domain.entity.Coordinates

interface SearchDataSource {
    suspend fun approveSearch(search: SelectedFromSearch)

    suspend fun search(
        query: String,
        origin: Coordinates?,
        destination: Coordinates?,
        parent: String
    ): List<SearchResultItemDto>

    suspend fun selectSearch(searchResultId: String)
}
