/*
 * Pairs a chosen search result id with its location as domain Coordinates.
 */
package app.search.model

import taxi.tap30.passenger.domain.entity.Coordinates

data class SelectedFromSearch(
    val searchResultId: String,
    val selectedLocation: Coordinates
)
