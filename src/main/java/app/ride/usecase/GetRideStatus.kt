package app.ride.usecase

import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.ride.TippingStore
import app.datastore.ride.completion.RideCompletionHandler
import app.domain.store.RideState
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideStatus

/**
 * This class is responsible for requesting [RideRepository.getRideStatus]
 * and notifies that using [onRideStatusChanged] and [onRideExtraInfoChanged].
 * On [Ride] `FINISHED`, `CANCELED` or `DRIVER_NOT_FOUND` status, this class also clears
 * [isInRideDataStore] by calling [clearInRideOnStatus] method.
 * Note: if there is a [taxi.tap30.passenger.domain.entity.TippingInfo] and tipping is enabled,
 * we set it in [tipDataStore].
 */
class GetRideStatus(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val isInRideDataStore: RideState,
    private val onRideExtraInfoChanged: RideExtraInfoStream,
    private val tipDataStore: TippingStore,
    private val appRepository: AppConfigRepository,
    private val updateRideDriverDeafness: InRideDeafnessController,
    private val getRideReceipt: GetRideReceipt
) : RideCompletionHandler() {

    private fun clearInRideOnStatus(ride: Ride) {
        when (ride.status) {
            RideStatus.FINISHED, RideStatus.CANCELED, RideStatus.DRIVER_NOT_FOUND -> {
                isInRideDataStore.clear()
            }
            else -> Unit
        }
    }

    private fun saveRideAndNotify(ride: Ride) {
        isInRideDataStore.save(ride)
        onRideStatusChanged.send(ride)
        // The next poll uses the id of the ride stored here.
        rideRepository.setLastActiveRide(ride)
    }

    /**
     * This function calls [RideRepository.getRideStatus] and gets [Pair] of [Ride] and [RideExtraInfo]
     * then notifies [onRideStatusChanged] and [onRideExtraInfoChanged].
     */
    override suspend fun coroutine(input: Unit): Pair<Ride, RideExtraInfo> {
        // Throws before any network call when no active ride is stored.
        val lastActiveRide = rideRepository.getLastActiveRide() ?: throw Exception("lastActiveRideId is null")
        val rideResponse = rideRepository.getRideStatus(lastActiveRide.id)
        // Runs with the stored ride, not with the fresh response.
        updateRideDriverDeafness.execute(lastActiveRide)
        // Saving comes before clearing: for a terminal status the stream still gets the ride, but
        // the store ends up cleared.
        saveRideAndNotify(rideResponse.first)
        clearInRideOnStatus(rideResponse.first)
        onRideExtraInfoChanged.send(rideResponse.second)
        // Tipping info is stored only when the response has it and the cached config has tipping
        // enabled. With no cached config it is skipped.
        rideResponse.first.tippingInfo?.also { tippingInfo ->
            appRepository.getCachedAppConfig()?.tipConfig?.also {
                if (it.enabled) tipDataStore.updateRideTippingInfo(lastActiveRide.id.id, tippingInfo)
            }
        }

        // Receipt errors are handled inside, so they never fail this call.
        getRideReceipt.coroutine(rideResponse.first)

        return rideResponse
    }
}
