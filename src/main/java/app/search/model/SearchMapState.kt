/*
 * Map screen state holding search result locations as a Resource that starts Idle, plus an
 * optional query.
 */
package app.search.model

import app.common.resource.Idle
import app.common.resource.Resource
import taxi.tap30.api.SearchResultItemDto

data class SearchMapState(
    val searchResultItemLocations: Resource<List<SearchResultItemDto>> = Idle,
    val searchQuery: String? = null
)
