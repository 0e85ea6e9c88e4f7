/*
 * Drives the urgent-ride flow for the last active ride. estimateUrgentRidePrice fetches a price on
 * the IO dispatcher, publishes it through urgentRidePrice and stores it with the ride id in
 * urgentRideDataStore. urgentRide reads that record, submits the urgent request and publishes the
 * result through urgentRide. Both methods do nothing when there is no active ride, and each
 * returns early while its own event still holds Loading.
 */
package app.ride.urgent

import app.common.dispatch.DispatcherProvider
import app.errors.ErrorParser
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure as Failure
import app.common.resource.Loading
import app.common.resource.Request
import app.credit.repository.RideRepository
import app.credit.repository.UrgentRidePriceRepository
import app.domain.interactor.ride.SubmitUrgentRide
import app.domain.interactor.ride.UrgentRideInput
import app.lifecycle.BaseViewModel
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.UrgentRidePrice

class UrgentRideViewModel(
    private val urgentRideRepository: UrgentRidePriceRepository,
    private val rideRepository: RideRepository,
    private val submitUrgentRide: SubmitUrgentRide,
    private val errorParser: ErrorParser,
    private val urgentRideDataStore: UrgentRideRepository,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseViewModel(coroutineDispatcherProvider) {

    /**
     * On success this carries the fetched price paired with the ride's passengerShare.
     */
    val urgentRidePrice = SingleLiveEvent<Request<RideId, Pair<UrgentRidePrice, Long>>>()
    val urgentRide = SingleLiveEvent<Request<RideId, Unit>>()

    fun estimateUrgentRidePrice() {
        rideRepository.getLastActiveRide()?.let { ride ->
            launch {
                // A repeated call while a fetch is in flight returns without starting a second
                // one.
                if (urgentRidePrice.value is Loading) return@launch
                urgentRidePrice.value = Loading(ride.id)

                val result = withContext(ioDispatcher()) {
                    runCatching {
                        urgentRideRepository.getUrgentPriceForRide(ride.id)
                    }
                }

                // The let block yields Unit, which is non-null, so the elvis branch runs only when
                // no exception was captured.
                result.exceptionOrNull()?.let { throwable ->
                    throwable.printStackTrace()
                    urgentRidePrice.value = Failure(ride.id, throwable, errorParser.parse(throwable))
                } ?: let {
                    // This local shadows the property, so the property is reached through
                    // this@UrgentRideViewModel.
                    val urgentRidePrice = result.getOrThrow()
                    this@UrgentRideViewModel.urgentRidePrice.value =
                            CancelRideSuccess(
                                ride.id,
                                Pair(urgentRidePrice, ride.passengerShare)
                            )

                    // The price is stored only on success, so a failed estimate leaves any earlier
                    // record in place.
                    urgentRideDataStore.updateUrgentRide(
                        UrgentRideInfo(
                            rideId = ride.id,
                            urgentRidePrice = urgentRidePrice.urgentRidePrice
                        )
                    )
                }
            }
        }
    }

    fun urgentRide() {
        rideRepository.getLastActiveRide()?.let { ride ->
            launch {
                if (urgentRide.value is Loading) return@launch
                urgentRide.value = Loading(ride.id)

                val urgentRideInfo = urgentRideDataStore.urgentRideInfo()

                // Use the stored estimate only when it belongs to this ride
                val urgentRidePrice = when {
                    // Example: if the record belongs to ride A and the active ride is B, B's
                    // passengerShare is sent instead.
                    urgentRideInfo != null && urgentRideInfo.rideId == ride.id -> urgentRideInfo.urgentRidePrice
                    else -> ride.passengerShare
                }

                val result = withContext(ioDispatcher()) {
                    runCatching {
                        submitUrgentRide.coroutine(UrgentRideInput(ride.id, urgentRidePrice))
                    }
                }

                // The failure and success split works the same way as in estimateUrgentRidePrice.
                result.exceptionOrNull()?.let { throwable ->
                    urgentRide.value = Failure(ride.id, throwable, errorParser.parse(throwable))
                    throwable.printStackTrace()
                } ?: run {
                    urgentRide.value = CancelRideSuccess(ride.id, Unit)
                }
            }
        }
    }
}
