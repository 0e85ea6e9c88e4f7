/*
 * Loads the details of one ride, identified by rideId, and requests that ride's receipt. Both
 * actions run their repository call on the IO dispatcher and catch any exception as a Failure. The
 * ride detail is published through the immutable State, moving from Empty to Idle to Success or
 * Failure. The receipt outcome is published separately as a LiveData event.
 */
package app.ridehistory

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.ride.usecase.GetRideReceipt
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.RideHistoryDetail

internal class RideHistoryDetailViewModel(
    private val rideHistoryRepository: GetRideHistoryDetails,
    private val receiptRepository: GetRideReceipt,
    dispatcherProvider: DispatcherProvider,
    private val errorParser: ErrorParser,
    private val rideId: String
) : StateViewModel<RideHistoryDetailViewModel.State>(State(), dispatcherProvider) {
    /**
     * Receipt results stay outside State and are exposed read-only through sendReceiptLiveData.
     */
    private val receiptEvent = SingleLiveEvent<Resource<Unit>>()

    fun loadRideHistoryDetail() {
        applyState {
            // Setting Idle before launching lets observers show a pending state while the call
            // runs; a repeated call resets a previous Success or Failure.
            copy(rideHistory = Idle)
        }

        launch {
            val rideHistoryResource = withContext(ioDispatcher()) {
                runCatching { rideHistoryRepository.execute(rideId) }
            }
            rideHistoryResource.fold(
                onSuccess = { rideHistory ->
                    applyState {
                        copy(rideHistory = Success(rideHistory))
                    }
                },
                onFailure = { error ->
                    error.printStackTrace()
                    applyState {
                        // The Failure keeps the raw throwable together with the message that
                        // errorParser derives from it.
                        copy(rideHistory = Failure(error, errorParser.parse(error)))
                    }
                }
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Loading starts automatically on creation, and loadRideHistoryDetail stays public so it
        // can be run again, for example to retry.
        loadRideHistoryDetail()
    }

    fun sendReceiptLiveData(): LiveData<Resource<Unit>> {
        return receiptEvent
    }

    fun sendReceiptRequested() {
        // Assigning LiveData.value directly must happen on the main thread, so callers must invoke
        // this method from there.
        receiptEvent.value = Idle
        launch {
            // The receipt's return value is discarded; observers only learn whether the call
            // succeeded or failed.
            withContext(ioDispatcher()) { runCatching { receiptRepository.getReceipt(rideId) } }
                .onSuccess {
                    withContext(uiDispatcher()) { receiptEvent.value = Success(Unit) }
                }
                .onFailure { error ->
                    error.printStackTrace()
                    withContext(uiDispatcher()) {
                        receiptEvent.value = Failure(error, errorParser.parse(error))
                    }
                }
        }
    }

    /**
     * Empty means no load has begun yet, which is different from Idle, meaning a load is in
     * progress.
     */
    data class State(
        val rideHistory: Resource<RideHistoryDetail> = Empty
    )
}
