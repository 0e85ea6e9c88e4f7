package app.domain.interactor.ride

import app.usecase.base.SuspendUseCase
import app.credit.repository.RideRepository
import app.ride.usecase.GetRideStatusV22

/**
 * Makes the ride of [UrgentRideInput.rideId] urgent
 *
 * and then refreshes ride status
 *
 * @see RideRepository.makeUrgentRide
 * @see GetRideStatusV22
 */

class SubmitUrgentRide(
    val rideRepository: RideRepository,
    private val getRideStatusV22: GetRideStatusV22
) :SuspendUseCase<UrgentRideInput, Unit>() {

    /**
     * The status refresh runs only after makeUrgentRide returns, so a failed request leaves the
     * status unrefreshed.
     */
    override suspend fun coroutine(input: UrgentRideInput) {
        rideRepository.makeUrgentRide(input.rideId)
        getRideStatusV22.coroutine(Unit)
    }

}
