/*
 * Converts an EvvoMex into a tokenized ride request, sends it on the IO dispatcher and publishes
 * the outcome as a Resource<Ride> state starting at Empty. Idle marks a request in flight; a
 * successful ride is also written to the RideStore.
 */
package app.ride.preview

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.evvomex.mapping.EvvoMexMapperKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ride.usecase.CreateRideRequest
import taxi.tap30.passenger.domain.entity.Ride

class DirectRideRequestViewModel(
    dispatcherProvider: DispatcherProvider,
    private val createRideRequest: CreateRideRequest.RideRequester,
    private val directRideRequestDataStore: RideStore,
    private val missingInfoErrorString: String,
) : StateViewModel<Resource<Ride>>(Empty, dispatcherProvider) {

    fun directRideRequested(evvoMex: EvvoMex) {
        val request = EvvoMexMapperKt.toTokenizeRideRequest(evvoMex)

        // A null mapping skips the launch and fails at once with the injected missing-info
        // message.
        request?.let { rideRequest ->
            applyState { Idle }

            launch {
                // runCatching turns anything requestRide throws into the Failure state rather than
                // letting it escape the coroutine.
                withContext(ioDispatcher()) { runCatching { createRideRequest.requestRide(rideRequest) } }
                    .onSuccess { ride ->
                        applyState { Success(ride) }
                        directRideRequestDataStore.setRide(ride)
                    }
                    .onFailure { t -> applyState { Failure(t) } }
            }
        } ?: applyState { Failure(Exception(missingInfoErrorString)) }
    }
}
