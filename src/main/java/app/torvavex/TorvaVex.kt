/*
 * Immutable value holding a trip's token, origin, destinations, category list, ttl, waiting time
 * and a return flag.
 */
package app.torvavex

import taxi.tap30.passenger.domain.entity.Place

data class TorvaVex(
    val token: String?,
    val origin: Place,
    val destinations: List<Place>,
    val categories: List<TorvaVexCategory>,
    val ttl: Int,
    val waitingTime: Int,
    val hasReturn: Boolean
)
