/*
 * Launches a coroutine on the view model's immediate dispatcher that reacts to a new ride
 * snapshot. It vibrates when the ride enters certain statuses, then sets the ride navigation state
 * from the status. The vibration check reads the active ride still held in currentState, so that
 * state must hold the previous ride when this runs.
 */
package app.ride

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ride.RideNavigation as RideState
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideTag

fun CoroutineScope.updateWithRide(
    viewModel: RideViewModel,
    ride: Ride,
    safety: ActiveSafety?,
) = launch {
    withContext(viewModel.immediateDispatcher()) {
        // Vibrate only when the ride has just moved into one of these statuses
        if ((ride.status == RideStatus.CANCELED || ride.status == RideStatus.DRIVER_ARRIVED || ride.status == RideStatus.DRIVER_NOT_FOUND)
            &&
            ride.status != viewModel.currentState.activeRide.data?.status
        )
            viewModel.vibrateForRide.vibrate(ride)

        when (ride.status) {
            // Only a ride without a Prebook tag records the start time and opens BrateNor. A
            // prebook ride that is finding a driver leaves navigation as it was.
            RideStatus.FINDING_DRIVER -> if (ride.tags?.firstOrNull { it is RideTag.Prebook } == null) {
                viewModel.rideRepository.setBrateNorStartTime()
                viewModel.rideNavigationState.value = RideState.BrateNor(ride)
            }


            RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED, RideStatus.ON_BOARD -> {
                // Once a driver is assigned, arrives or has the rider on board, no navigation
                // target is set.
                viewModel.rideNavigationState.value = null
            }

            // Rating is skipped while the safety status is IN_PROGRESS. A null safety still opens
            // Rating.
            RideStatus.FINISHED -> if (safety?.status != "IN_PROGRESS")
                viewModel.rideNavigationState.value = RideState.Rating(ride)

            RideStatus.DRIVER_NOT_FOUND,
            RideStatus.CANCELED -> viewModel.rideNavigationState.value = RideState.Idle

            else -> {}
        }
    }
}
