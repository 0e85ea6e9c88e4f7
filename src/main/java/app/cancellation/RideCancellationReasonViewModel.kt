/*
 * Loads the cancellation reasons for the last active ride and sends a cancel request with the
 * chosen reason, posting each outcome through one-shot observable events. Repository calls run on
 * the IO dispatcher inside runCatching, so a thrown error reaches observers as a Failure or
 * RequestFailure value instead of propagating.
 */
package app.cancellation

import app.analytics.AnalyticsEvents
import app.common.mvi.ContextualViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Failure
import app.common.resource.RequestFailure
import app.common.resource.Idle
import app.common.resource.Loading
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.errors.ErrorParser
import app.domain.store.RideState
import app.tracking.AnalyticsAgent as FlurryAgent
import app.livedata.single.SingleLiveEvent
import app.ride.usecase.InRideDeafnessController
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId

class RideCancellationReasonViewModel(
    private val rideRepository: RideRepository,
    private val flurryAgent: FlurryAgent,
    private val errorParser: ErrorParser,
    private val updateRideDriverDeafness: InRideDeafnessController,
    private val isInRideDataStore: RideState
) : ContextualViewModel() {

    /**
     * Starts as null, so observers see no request until cancelRide posts Loading, then
     * RequestFailure or CancelRideSuccess.
     */
    val cancelRideAction: SingleLiveEvent<Request<Unit, Unit>?> = SingleLiveEvent<Request<Unit, Unit>?>().apply {
        value = null
    }
    val getCancellationReasonAction: SingleLiveEvent<Resource<List<CancellationReason>>> = SingleLiveEvent()

    /**
     * Logs the confirmation and posts Loading before any repository work, so progress shows even
     * when the request fails at once.
     */
    fun cancelRide(rideId: RideId, selectedReason: CancellationReason) = launch {
        logCancelConfirmation(selectedReason)
        cancelRideAction.value = Loading(Unit)

        withContext(ioDispatcher()) {
            runCatching {
                rideRepository.cancelRide(rideId, selectedReason)
                // Runs only if cancelRide returns normally; an exception from either call is
                // posted as RequestFailure.
                updateRideDriverDeafness.rideCancelled(rideId.id)
            }
        }.apply {
            exceptionOrNull()?.also {
                cancelRideAction.value = RequestFailure(Unit, it, errorParser.parse(it))
                return@launch
            }
            // Reached only when no exception was captured, so getOrThrow just returns the Unit
            // result.
            getOrThrow()
            cancelRideAction.value = CancelRideSuccess(Unit, Unit)
        }
    }

    fun currentRide(): Ride? {
        // A null store value stays null, while a value that is not a Ride throws
        // ClassCastException.
        return isInRideDataStore.currentValue() as Ride?
    }

    fun logCancelConfirmation(reason: CancellationReason) {
        // Analytics errors are printed and swallowed, so a logging failure never stops the
        // cancellation.
        runCatching {
            AnalyticsEvents.logCancelRideConfirmationClickedEvent(reason.text)
        }.onFailure {
            it.printStackTrace()
        }
    }

    internal fun loadCancellationReasons() = launch {
        // Idle marks a load already in progress, so a repeated call returns without starting a
        // second request.
        if (getCancellationReasonAction.value is Idle)
            return@launch
        getCancellationReasonAction.value = Idle

        withContext(ioDispatcher()) {
            runCatching {
                // A null last active ride throws NullPointerException, which runCatching turns
                // into the Failure posted below.
                rideRepository.getLastActiveRide()!!.id.let { rideRepository.getCancellationReason(it) }
            }
        }.apply {
            exceptionOrNull()?.let { e ->
                e.printStackTrace()
                getCancellationReasonAction.value = Failure(e, errorParser.parse(e))
            } ?: getOrThrow().let {
                getCancellationReasonAction.value = Success(it)
            }
        }
    }
}
