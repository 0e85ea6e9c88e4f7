/*
 * Pairs a place's coordinates with its display texts; only title may be null.
 */
package app.ride.preview

import taxi.tap30.passenger.domain.entity.Coordinates

data class SmartPlace(
    val title: String?,
    val address: String,
    val shortAddress: String,
    val location: Coordinates,
    val mapTitle: String = "",
)
