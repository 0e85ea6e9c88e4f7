package app.ride.usecase

import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto
import taxi.tap30.passenger.domain.entity.TorvaVexRideRequestDto

interface CreateRideRequest {
    /** Sends a ride request, tokenized or still to be tokenized, and returns the created ride. */
    interface RideRequester {
        suspend fun requestRide(rideRequestDto: TokenizedRequestRideRequestDto): Ride

        suspend fun requestRide(rideRequestDto: TorvaVexRideRequestDto): Ride
    }
}
