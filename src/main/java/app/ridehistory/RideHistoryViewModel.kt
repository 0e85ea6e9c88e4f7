/*
 * Drives a paged ride history list and the current ride state for a screen. On creation it resets
 * the page counter and checks ride status. Once the in-ride store answers without error, the first
 * page is requested through loadMore, and each later loadMore call fetches the next page. Fetched
 * pages build up in rides and are pushed into State, while a failed load marks the paged data as
 * failed and also emits a one-shot error message.
 */
package app.ridehistory

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.errors.ErrorParser
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.hasMorePages
import app.common.resource.isLoading
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.credit.repository.RideRepository
import app.domain.store.RideState
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.domain.entity.ModelsKt

class RideHistoryViewModel(
    val getRideHistoryItems: RideHistoryLoader,
    val isInRideDataStore: RideState,
    val errorParser: ErrorParser,
    val rideRepository: RideRepository,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<RideHistoryViewModel.State>(State(), coroutineDispatcherProvider) {

    override fun onCreate() {
        super.onCreate()
        // Restarting at page 1 means the next fetch asks for the first page; rides itself is not
        // cleared here.
        pageIndex = 1
        checkRideStatus()
    }

    var pageIndex = 1

    val rides = ArrayList<RideHistory>()
    val rideHistoryError = SingleLiveEvent<String>()

    fun rideHistoryErrorLiveData(): LiveData<String> = rideHistoryError


    fun loadMore() : Boolean {
        // Refuses to start a request while the paged data is marked loading or reports no further
        // pages; the returned Boolean tells the caller whether a fetch was started.
        if (currentState.rideHistory.isLoading || !currentState.rideHistory.hasMorePages())
            return false

        applyState { state ->
            state.copy(rideHistory= toLoading(currentState.rideHistory))
        }

        launch {
            val result = withContext(ioDispatcher()) {
                runCatching { getRideHistoryItems.get(pageIndex) }
            }
            result.exceptionOrNull()?.let {
                it.printStackTrace()
                applyState { state ->
                    state.copy(
                        rideHistory = toFailed(
                            currentState.rideHistory,
                            it,
                            errorParser.parse(it)
                        )
                    )
                }

                // The error text goes to the single-shot event on the UI dispatcher, so each
                // failure is delivered once; pageIndex stays unchanged, so the next call asks for
                // the same page again.
                withContext(uiDispatcher()) {
                    rideHistoryError.value = errorParser.parse(it)
                }
                return@launch
            }
            val fetchedRideHistory = result.getOrThrow()
            // For example, the first call fetches page 1, appends its items and leaves pageIndex
            // at 2. State then gets the whole accumulated list, not just this page, with a false
            // last argument when the page came back empty.
            pageIndex++
            rides.addAll(fetchedRideHistory)

            applyState { state ->
                state.copy(
                    rideHistory = toLoaded(
                        currentState.rideHistory,
                        rides,
                        pageIndex,
                        fetchedRideHistory.size,
                        fetchedRideHistory.isNotEmpty()
                        )
                )
            }

        }
        return true
    }

    data class State(
        val rideHistory: PagedData<List<RideHistory>> = PageRange(1, 10),
        val ride: Resource<Ride> = Empty,
        val canRetryPreviousRides: Boolean = false
    )

    private fun checkRideStatus() {
        val ride = rideRepository.getLastActiveRide()
        /**
         * True when there is no last active ride, or when isUserIntractable returns anything but
         * true for it.
         */
        val showAddRide = ride?.let { ModelsKt.isUserIntractable(it) } != true

        applyState { state ->
            state.copy(canRetryPreviousRides = showAddRide)
        }

        launch {
            val result = withContext(ioDispatcher()) {
                runCatching { isInRideDataStore.get().await() }
            }

            // A failed store read is only logged, and in that case no history page is requested
            // from here.
            result.exceptionOrNull()?.let {
                it.printStackTrace()
            } ?: run {
                result.getOrNull()?.let { fetchedRide ->
                    applyState { state ->
                        state.copy(ride = Success(fetchedRide))
                    }
                }

                loadMore()
            }
        }
    }
}
