/*
 * Declares the ride request contract: send a tokenized request to get a Ride, read the active
 * request, or clear it.
 */
package app.ride

import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto

interface RideRequestService {
    fun clearRideRequest()

    fun getActiveRideRequest(): TokenizedRequestRideRequestDto?

    suspend fun requestRide(tokenizedRequestRideRequestDto: TokenizedRequestRideRequestDto): Ride
}
