/*
 * Sends a ride's new destination list and return flag to the repository, then pushes the
 * repository's result onto the ride stream for its listeners.
 */
package app.ride.navigation

import app.credit.repository.RideRepository
import app.rx.RideStream
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.Ride

class UpdateRideDestination(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream
) {
    suspend fun execute(ride: Ride, destinations: List<Place>, hasReturn: Boolean) {
        rideRepository.updateRideDestinations(
            rideId = ride.id,
            destination = destinations,
            hasReturn = hasReturn
        ).let {
            onRideStatusChanged.send(it)
        }
    }
}
