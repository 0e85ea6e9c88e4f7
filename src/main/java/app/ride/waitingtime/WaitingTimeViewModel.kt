/*
 * Follows the passenger's active ride to drive a waiting-time display and sends waiting-time
 * changes to the server. On creation it loads the last active ride on the IO dispatcher, then
 * follows the ride stream, storing each ride and copying its waiting time and ON_BOARD status into
 * State. updateWaitingTime needs a stored ride; it emits Idle, runs the update off the main
 * thread, then posts Success or Failure on the UI dispatcher.
 */
package app.ride.waitingtime

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.ride.usecase.UpdateRideWaitingTime
import app.rx.RideStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus

class WaitingTimeViewModel(
    private val rideRepository: RideRepository,
    private val updateRideWaitingTime: UpdateRideWaitingTime,
    private val errorParser: ErrorParser,
    private val onRideStatusChanged: RideStream,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<WaitingTimeViewModel.State>(WaitingTimeViewModel.State(), coroutineDispatcherProvider) {

    /**
     * Set only by updateCurrentRide; while it is null, updateWaitingTime does nothing.
     */
    private var currentRide: Ride? = null

    private val waitingTimeEvents = SingleLiveEvent<Resource<Int>>()

    val currentRideStatus get() = rideRepository.getLastActiveRide()

    private fun observeRideStatus() {
        launch {
            withContext(ioDispatcher()) {
                // Reading the stored ride first fills State before the stream emits anything new.
                rideRepository.getLastActiveRide()?.let { updateCurrentRide(it) }

                onRideStatusChanged.asFlow().collect { ride ->
                    updateCurrentRide(ride)
                }
            }
        }
    }

    private fun updateCurrentRide(ride: Ride) {
        currentRide = ride
        applyState {
            it.copy(
                waitingTimeMinutes = ride.waitingTime,
                shouldShowWaitingTime = listOf(RideStatus.ON_BOARD).contains(ride.status)
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeRideStatus()
    }

    fun updateWaitingTime(newValue: Int) {
        currentRide
            ?.id
            ?.run {
                // Idle is set before the request starts, so observers see a reset before the
                // result arrives.
                waitingTimeEvents.value = Idle
                launch {
                    val result = withContext(ioDispatcher()) {
                        runCatching {
                            updateRideWaitingTime.execute(this@run, newValue)
                        }
                    }

                    // A thrown error yields Failure with the parsed message; otherwise Success
                    // carries the requested value, not one read back from the server.
                    result.exceptionOrNull()?.let { error ->
                        error.printStackTrace()
                        withContext(uiDispatcher()) {
                            waitingTimeEvents.value = Failure(error, errorParser.parse(error))
                        }
                    } ?: withContext(uiDispatcher()) {
                        waitingTimeEvents.value = Success(newValue)
                    }
                }
            }
    }

    fun updateWaitingTimeMinutesEvents(): LiveData<Resource<Int>> = waitingTimeEvents

    data class State(
        val waitingTimeMinutes: Int = 0,
        val shouldShowWaitingTime: Boolean = false
    )
}
