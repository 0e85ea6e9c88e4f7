/*
 * Sends the new waiting time for a ride, then refreshes the ride status; a failure from either
 * call reaches the caller.
 */
package app.ride.usecase

import app.credit.repository.RideRepository
import taxi.tap30.passenger.domain.entity.RideId

class UpdateRideWaitingTime(
    private val rideRepository: RideRepository,
    private val getRideStatus: GetRideStatus
) {
    suspend fun execute(rideId: RideId, waitingTimeMinutes: Int) {
        rideRepository.updateRideWaitingTime(rideId, waitingTimeMinutes)
        getRideStatus.coroutine(Unit).first
    }
}
