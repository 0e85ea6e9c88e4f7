package app.search

import app.common.resource.Idle
import app.search.model.SearchMapState

/**
 * Returns a copy with only searchRequest set to Idle; other state is kept.
 */
private val SearchStateReset = { it: SearchMapState ->
    val resetSearchState = Idle
    it.copy(
        searchRequest = resetSearchState
    )
}
