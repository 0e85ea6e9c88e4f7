/*
 * When a last active ride exists, pairs ride status updates with the latest safety data and passes
 * each pair, in order, to three view model update calls.
 */
package app.ride

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Observes ride status changes together with safety data and updates the ride.
 */
internal class ObserveRideStatusBlock(private val vm: RideViewModel) {
    suspend operator fun invoke() {
        withContext(vm.ioDispatcher()) {
            if (vm.rideRepository.getLastActiveRide() == null) return@withContext
            // combine waits for a value from both flows, then emits on either one's update.
            vm.onRideStatusChanged.asFlow()
                .combine(vm.safetyDataStore.safetyFlow()) { ride, safetyFlow -> ride to safetyFlow }
                .collect { (ride, safety) ->
                    vm.handleRideStatusChange(ride)
                    vm.updateRide(ride, safety)
                    vm.updateWithRide(vm, ride, safety)
                }
        }
    }
}
