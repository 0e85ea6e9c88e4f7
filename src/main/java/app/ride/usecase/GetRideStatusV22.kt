package app.ride.usecase

import android.util.Log
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.ride.TippingStore
import app.domain.store.RideState
import app.rating.ActiveRatingSource
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.domain.entity.ActiveRating
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideStatusV22

/**
 * This class is responsible for requesting [RideRepository.getRideV22]
 * and notifies that using [onRideStatusChanged] and [onRideExtraInfoChanged].
 * On [Ride] `FINISHED`, `CANCELED` or `DRIVER_NOT_FOUND` status, this class also clears
 * [isInRideDataStore] by calling [clearInRideOnStatus] method, unless safety is in progress.
 * Note: if there is a tip and tipping is enabled, we set its
 * [taxi.tap30.passenger.domain.entity.TippingInfo] in [tipDataStore].
 */
class GetRideStatusV22(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val isInRideDataStore: RideState,
    private val onRideExtraInfoChanged: RideExtraInfoStream,
    private val tipDataStore: TippingStore,
    private val appRepository: AppConfigRepository,
    private val updateRideDriverDeafness: InRideDeafnessController,
    private val getRideReceipt: GetRideReceipt,
    private val rateDataStore: ActiveRatingSource
) : SuspendUseCase<Unit, RideStatusV22>() {

    private fun getActiveRating(ride: Ride): ActiveRating? =
        ride.driver?.let {
            ActiveRating(
                rideIdString = ride.id.id, driver = it
            )
        }

    private fun clearInRideOnStatus(
        ride: Ride,
        safety: ActiveSafety?
    ) {
        when (ride.status) {
            RideStatus.FINISHED, RideStatus.CANCELED, RideStatus.DRIVER_NOT_FOUND -> {
                // keep in ride true in safety
                if (safety?.status != "IN_PROGRESS") {
                    isInRideDataStore.clear()
                }
            }
            else -> Unit
        }
    }

    private fun onRideUpdated(ride: Ride) {
        isInRideDataStore.save(ride)
        onRideStatusChanged.send(ride)
        when (ride.status) {
            // A rating is set only for finished rides that have a driver. Other statuses leave the
            // rating store as it is.
            RideStatus.FINISHED ->
                getActiveRating(ride)?.also {
                    rateDataStore.updateActiveRating(it)
                }
            else -> null
        }
    }

    /**
     * This function responsible for getting RideV22 status.
     */
    override suspend fun coroutine(input: Unit): RideStatusV22 {

        // Any failure is logged, then rethrown by getOrThrow(), so the caller sees the original
        // exception.
        val response = runCatching {
            val lastActiveRide = rideRepository.getLastActiveRide()

            // The repository is called only when an active ride is stored.
            val rideResponse = lastActiveRide?.id?.let { rideRepository.getRideV22(it) }
            if (lastActiveRide == null || rideResponse == null) {
                Log.e("ride status","crash")
                throw Exception("lastActiveRideId is null")
            }
            updateRideDriverDeafness.execute(lastActiveRide)
            // Saves and notifies before clearing, so for a terminal status the stream still gets
            // the ride while the store ends up cleared.
            onRideUpdated(rideResponse.ride)
            clearInRideOnStatus(rideResponse.ride, safety = rideResponse.safety)
            onRideExtraInfoChanged.send(rideResponse.rideExtraInfo)
            // The tip is stored only when the response has one and the cached config has tipping
            // enabled.
            rideResponse.tip?.also { tip ->
                appRepository.getCachedAppConfig()?.tipConfig?.also {
                    if (it.enabled) tipDataStore.updateRideTippingInfo(
                        lastActiveRide.id.id,
                        tip.tippingInfo
                    )
                }
            }

            // Receipt errors are handled inside and do not fail the status call.
            getRideReceipt.coroutine(rideResponse.ride)

            rideResponse
        }.onFailure {
            it.printStackTrace()
            Log.e("ride status","onfailure")
        }.getOrThrow()

        return response
    }

}
