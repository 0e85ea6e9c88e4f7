/*
 * Pairs a ride history record with its map URL, formatted datetime and itinerary.
 */
package app.model.history

import taxi.tap30.passenger.domain.entity.RideHistory

data class RideHistoryEntry(
    val rideHistory: RideHistory,
    val mapUrl: String,
    val datetime: String,
    val itinerary: List<String>
)
