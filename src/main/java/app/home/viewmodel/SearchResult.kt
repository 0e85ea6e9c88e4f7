/*
 * Identifies a search hit by string id with its coordinates.
 */
package app.home.viewmodel

import taxi.tap30.passenger.domain.entity.Coordinates

data class SearchResult(
    val id: String,
    val location: Coordinates
)
