package app.search

import app.common.resource.Idle
import app.search.model.SearchMapState

/**
 * Returns a copy with only the search results set to Idle; other state is kept.
 */
internal val SearchStateReset: SearchMapState.(SearchMapState) -> SearchMapState = {
    val resetSearchState = Idle
    it.copy(
        searchResultItemLocations = resetSearchState
    )
}
