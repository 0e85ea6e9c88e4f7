/*
 * Once a second, while the ride is DRIVER_ARRIVED and the seconds since the epoch stay within the
 * configured threshold, picks a view model update by elapsed time.
 */
package app.ride

import kotlinx.coroutines.delay
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Show-up timer that alerts and clears based on threshold config.
 */
internal class ShowUpTimerBlock(
    private val timeEpoch: TimeEpoch,
    private val vm: RideViewModel,
    private val ride: Ride,
) {
    suspend operator fun invoke() {
        // Ends at once if the config is missing or disabled.
        val config = vm.appRepository.getCachedAppConfig()?.showUpTimeConfig ?: return
        if (!config.enable) return
        var diff = vm.timeAssistant.nowSeconds - timeEpoch.timeSeconds()
        while (ride.status == RideStatus.DRIVER_ARRIVED && diff >= 0 && diff <= config.timerThreshold) {
            diff = vm.timeAssistant.nowSeconds - timeEpoch.timeSeconds()
            // Checked from the highest bound down: with start 60, alert 120 and threshold 180, a
            // diff of 130 calls updatePickUpTimer.
            when {
                diff >= config.timerThreshold -> vm.applyState(StateResetReducer)
                diff >= config.timerAlert -> vm.updatePickUpTimer(diff)
                diff >= config.timerStart -> vm.updateShowUpTimeLabel(diff)
                else -> vm.applyState(StateClearReducer)
            }
            delay(1_000)
        }
    }
}
