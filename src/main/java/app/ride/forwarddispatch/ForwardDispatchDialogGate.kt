package app.ride.forwarddispatch

import app.credit.repository.AppConfigRepository
import taxi.tap30.passenger.domain.entity.RideId

/**
 * Lets the forward-dispatch sheet open by itself at most once per ride, when the config allows it.
 */
class ForwardDispatchDialogGate(private val appConfigRepository: AppConfigRepository) {
    private val shownRideIds = mutableSetOf<RideId>()

    val isForwardDispatchEnable: Boolean
        get() = appConfigRepository.getCachedAppConfig()?.forwardDispatchConfig?.enable == true

    fun canShowForwardDispatchDialog(rideId: RideId): Boolean =
        appConfigRepository.getCachedAppConfig()?.forwardDispatchConfig?.bottomSheetAutoOpen == true && rideId !in shownRideIds

    fun forwardDispatchDialogIsShown(rideId: RideId) {
        shownRideIds.add(rideId)
    }
}
