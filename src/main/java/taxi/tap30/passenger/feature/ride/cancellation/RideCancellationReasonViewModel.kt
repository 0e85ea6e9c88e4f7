/*
 * Loads the cancellation reasons for the user's last active ride into screen state as soon as the
 * view model is built, and cancels a ride with a chosen reason. Reason loading moves the state
 * from Loading to Loaded or LoadFailed. Repository calls run on the background dispatcher inside
 * runCatching, and their results are applied after withContext returns. Cancelling is reported
 * through the one-shot cancelRideAction event and uses the ride id its caller passes in, not the
 * loaded ride.
 */
package taxi.tap30.passenger.feature.ride.cancellation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveEvent
import repository.RideRepository
import state.ActionFailed
import state.ActionInProgress
import state.ActionState
import state.ActionSucceeded
import state.LoadFailed
import state.LoadableData
import state.Loaded
import state.Loading
import state.NotLoaded
import taxi.tap30.passenger.common.platform.Tap30StatefulViewModel
import taxi.tap30.passenger.domain.entity.CancellationReason

class RideCancellationReasonViewModel(
    private val rideRepository: RideRepository
) : Tap30StatefulViewModel<RideCancellationReasonViewModel.CancellationViewModelState>(
    initialState = CancellationViewModelState()
) {
    val cancelRideAction = LiveEvent<ActionState<Unit, Unit>>()

    internal var initialJob: Job

    init {
        cancelRideAction.setValue(null)
        // Loading starts during construction, and its job is kept in initialJob.
        initialJob = launch {
            loadCancellationReasons()
        }
    }

    internal suspend fun loadCancellationReasons() {
        applyState {
            copy(
                cancellationReasons = Loading
            )
        }
        withContext(bgDispatcher()) {
            // Fetches the reasons, printing a failed attempt and reporting it as a failure
            runCatching {
                // A missing last active ride throws here and, like any repository error, is
                // caught and reported as a failure.
                val lastActiveRide = rideRepository.getLastActiveRide()!!
                rideRepository.getCancellationReason(lastActiveRide.id)
            }.onFailure { error ->
                error.printStackTrace()
                // Rethrowing lets coroutine cancellation escape withContext, so it skips the
                // handlers below and never becomes LoadFailed.
                if (error is CancellationException) throw error
            }
        }.onSuccess {
            applyState {
                copy(
                    cancellationReasons = Loaded(it)
                )
            }
        }.onFailure {
            it.printStackTrace()
            applyState {
                copy(
                    cancellationReasons = LoadFailed(it)
                )
            }
        }
    }

    /**
     * Returns the launched Job. The event goes from ActionInProgress to either ActionFailed,
     * carrying the error, or ActionSucceeded.
     */
    fun cancelRide(selectedRideId: Int, selectedReason: CancellationReason) = launch {
        applyState {
            copy()
        }
        cancelRideAction.setValue(ActionInProgress(Unit))
        withContext(bgDispatcher()) {
            runCatching {
                rideRepository.cancelRide(selectedRideId, selectedReason)
            }
        }.onFailure {
            applyState { copy() }
            cancelRideAction.setValue(ActionFailed(Unit, it))
        }.onSuccess {
            applyState { copy() }
            cancelRideAction.setValue(ActionSucceeded(Unit, Unit))
        }
    }

    /**
     * Starts as NotLoaded, and init moves it to Loading right away.
     */
    data class CancellationViewModelState(
        val cancellationReasons: LoadableData<List<CancellationReason>> = NotLoaded
    )
}
