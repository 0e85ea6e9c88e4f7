/*
 * Collects ride extra info on the IO dispatcher and, for each value, sets line info items on the
 * UI dispatcher: mapped from the last active ride's id and the info, or an empty list when it
 * should not show.
 */
package app.ride

import app.common.resource.Success
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Observes ride extra info on IO and emits display items on UI.
 */
internal class ObserveRideExtraInfoBlock(private val vm: RideViewModel) {
    suspend operator fun invoke() = runCatching {
        withContext(vm.ioDispatcher()) {
            vm.onRideExtraInfoChanged.asFlow().collect { extra ->
                withContext(vm.uiDispatcher()) {
                    // With no last active ride, the !! throws, and runCatching returns that as a
                    // failure.
                    if (RideExtraInfoKt.shouldShowRideExtraInfo(extra, vm.rideRepository.getLastActiveRide()!!)) {
                        vm.lineInfoDataItems.value = Success(
                            vm.lineInfoDataMapper.apply(vm.rideRepository.getLastActiveRide()!!.id to extra)
                        )
                    } else {
                        vm.lineInfoDataItems.value = Success(emptyList())
                    }
                }
            }
        }
    }
}
