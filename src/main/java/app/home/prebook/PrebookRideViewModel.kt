/*
 * Holds the user's active ride and the prebook tied to it. onCreate first reads the last active
 * ride and, if it carries a Prebook tag, starts loading that prebook. It then subscribes to the
 * ride stream, whose emissions replace activeRide. Ride cancellation publishes Loading, then a
 * success or failure Request through cancelRideAction. The stream subscription lives until
 * onCleared disposes it.
 */
package app.home.prebook

import androidx.lifecycle.MutableLiveData
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.RequestFailure
import app.common.resource.Idle
import app.common.resource.Loading
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.PreBookRepository
import app.credit.repository.RideRepository
import app.exception.PrebookNotFoundException
import app.livedata.single.SingleLiveEvent
import app.rx.RideStream
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideTag

class PrebookRideViewModel(
    private val preBookRepository: PreBookRepository,
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream
) : StateViewModel<PrebookRideViewModel.ViewState>(initialState = ViewState()) {

    private var rideStatusSubscription: Disposable? = null

    data class ViewState(
        val activeRide: Resource<Ride> = Empty
    )

    internal val cancelRideAction: SingleLiveEvent<Request<Unit, Unit>> =
        SingleLiveEvent<Request<Unit, Unit>>().apply { value = null }
    internal val activePrebookInfoInRide = MutableLiveData<Resource<PreBook>>()

    override fun onCreate() {
        super.onCreate()
        restorePrebookFromActiveRide()
        subscribeToRideStatus()
    }

    fun cancelRideRequest() = launch {
        // A cancel already in flight makes repeated taps do nothing, so only one request reaches
        // the repository at a time.
        if (cancelRideAction.value is Loading) {
            return@launch
        }
        cancelRideAction.value = Loading(Unit)
        withContext(ioDispatcher()) { runCatching { rideRepository.cancelRideRequest() } }
            .onSuccess { cancelRideAction.value = CancelRideSuccess(Unit, Unit) }
            .onFailure { cancelRideAction.value = RequestFailure(Unit, it) }
    }

    fun clearCancelRideAction() {
        // Clearing during Loading would drop the guard in cancelRideRequest and let a second
        // cancel start, so the value is kept until a result arrives.
        if (cancelRideAction.value !is Loading) {
            cancelRideAction.value = null
        }
    }

    fun restorePrebookFromActiveRide() {
        try {
            val ride = rideRepository.getLastActiveRide()

            if (ride != null) {
                // Only the first Prebook tag is used if a ride carries several.
                val rideTag: RideTag.Prebook? =
                    ride.tags?.firstOrNull { it is RideTag.Prebook } as? RideTag.Prebook
                // fetchPrebook only launches a coroutine here, so activeRide is set before the
                // prebook result arrives.
                if (rideTag != null) fetchPrebook(rideTag.prebookId)
                applyState { copy(activeRide = Success(ride)) }
            }
        } catch (e: Throwable) {
            // Any error from the repository is printed and swallowed, leaving activeRide at its
            // previous value, Empty on first call.
            e.printStackTrace()
        }
    }

    fun fetchPrebook(prebookId: String) = launch {
        // A null value does not count as Idle, so a fresh LiveData still fetches.
        if (activePrebookInfoInRide.value is Idle) {
            return@launch
        }
        withContext(ioDispatcher()) {
            runCatching {
                getPrebookWithRetry(prebookId)
            }
        }
                .onSuccess { prebookList ->
                    if (prebookList.size == 1 && prebookList.first().id == prebookId) {
                        activePrebookInfoInRide.value = Success(prebookList.first())
                    } else {
                        activePrebookInfoInRide.value = Failure(PrebookNotFoundException())
                    }
                }
                .onFailure {
                    activePrebookInfoInRide.value = Failure(it)
                }
    }

    // Tries up to retryCount times, waiting between attempts, and rethrows the last error.
    private suspend fun getPrebookWithRetry(prebookId: String): List<PreBook> {
        var lastExp: Exception? = null
        var counter = 0
        val delay = 3000L
        // With these numbers a failing lookup takes 1000 attempts and 999 waits of 3 s, about 50
        // minutes, before its error is rethrown.
        val retryCount = 1000
        while (counter < retryCount) {
            try {
                return preBookRepository.getPrebookById(prebookId)
            } catch (e: Exception) {
                lastExp = e
                counter++
                if (retryCount <= counter) {
                    // The last failure is thrown at once, without a final wait.
                    throw lastExp
                }
                delay(delay)
            }
        }
        throw lastExp!!
    }

    fun subscribeToRideStatus() {
        // In RxJava an error ends the subscription, so after the error is printed no further rides
        // update the state.
        rideStatusSubscription = onRideStatusChanged.toObservable()
                .subscribe(
                        { ride -> applyState { copy(activeRide = Success(ride)) } },
                        { it.printStackTrace() }
                )
    }

    override fun onCleared() {
        rideStatusSubscription?.dispose()
        super.onCleared()
    }

    companion object
}
