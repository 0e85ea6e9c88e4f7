/*
 * Carries the ride to make urgent and a price change amount.
 */
package app.domain.interactor.ride

import taxi.tap30.passenger.domain.entity.RideId

data class UrgentRideInput(
    val rideId: RideId,
    val priceChange: Long
)
