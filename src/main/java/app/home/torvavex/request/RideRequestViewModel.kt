/*
 * Sends a ride request off the main thread and reports it through rideRequestStatus as Loading,
 * then as Success with the created Ride or as Failure with the exception. A welcome-hint flag for
 * the request's service key is written in a separate coroutine alongside the request.
 */
package app.home.torvavex.request

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.common.resource.Success
import app.datastore.ride.HintsStore
import app.livedata.single.SingleLiveEvent
import app.service.ErrorMappingKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ride.usecase.CreateRideRequest
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto

class RideRequestViewModel(
    private val hintsDataStore: HintsStore,
    private val createRideRequest: CreateRideRequest.RideRequester,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<Unit>(Unit, coroutineDispatcherProvider) {

    private var rideRequestJob: Job? = null

    private val rideRequestStatusMutable = SingleLiveEvent<Resource<Ride>>()

    val rideRequestStatus: LiveData<Resource<Ride>> = rideRequestStatusMutable

    fun requestRide(requestRideRequest: TokenizedRequestRideRequestDto) {
        // While a request is in flight, further calls are dropped; once the status becomes Success
        // or Failure, a new request can start.
        if (rideRequestStatusMutable.value is Loading) return
        rideRequestJob?.cancel()
        rideRequestStatusMutable.value = Loading
        rideRequestJob = launch {
            val result = withContext(ioDispatcher()) {

                // Started in the outer scope so the ride request does not wait for it
                this@launch.launch {
                    withContext(ioDispatcher()){
                        hintsDataStore.markTorvaVexWelcomeHintAsFulfilled(requestRideRequest.serviceKey)
                    }
                }

                runCatching { createRideRequest.requestRide(requestRideRequest) }
            }

            // The let lambda ends in an assignment, so it yields Unit and the run branch executes
            // only when there is no exception; getOrThrow there therefore cannot throw.
            result.exceptionOrNull()
                ?.let { exception ->
                    exception.printStackTrace()
                    rideRequestStatusMutable.value =
                        Failure(exception, ErrorMappingKt.error(exception)?.message)
                }
                ?: run {
                    rideRequestStatusMutable.value = Success(result.getOrThrow())
                }
        }
    }
}
