/*
 * Pairs a ride's ID with its urgent-ride price as a Long.
 */
package app.ride.urgent

import taxi.tap30.passenger.domain.entity.RideId

data class UrgentRideInfo(val rideId: RideId, val urgentRidePrice: Long)
