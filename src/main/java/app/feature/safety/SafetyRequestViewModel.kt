/*
 * Tracks one safety request as view-model state: requestSafety first resets the state to Idle,
 * then calls the repository on the IO dispatcher and stores either Success with the returned
 * ActiveSafety or Failure carrying the error and its parsed form. GPS status and the call center
 * number are read straight from their stores on each access and never enter the state.
 */
package app.feature.safety

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.validation.PhoneNumber
import app.common.dispatch.DispatcherProvider as CoroutineDispatcherProvider
import app.lifecycle.BaseStateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import location.provider.LocationProvider as UserLocationDataStore
import app.datastore.callcenter.CallCenterNumberStore as CallCenterNumberDataStore
import app.errors.ErrorParser
import app.safety.api.SafetyRepository
import taxi.tap30.passenger.domain.entity.ActiveSafety

class SafetyRequestViewModel(
    private val safetyRepository: SafetyRepository,
    private val errorParser: ErrorParser,
    private val userLocationDataStore: UserLocationDataStore,
    private val callCenterNumberDataStore: CallCenterNumberDataStore,
    coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseStateViewModel<SafetyRequestViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {
    fun isGpsEnabled(): Boolean {
        return userLocationDataStore.isGpsEnabled()
    }

    // Falls back to the default call center number when none is stored
    val callCenterNumber: PhoneNumber
        get() = callCenterNumberDataStore.number?.let { PhoneNumber(it) } ?: PhoneNumber("1630")

    fun requestSafety() {
        // Until the launched call finishes, the state holds Idle, so any earlier Success or
        // Failure is cleared before a new result arrives.
        applyState { copy(safetyRequest = Idle) }
        launch {
            // runCatching turns any exception thrown by the repository call into the onFailure
            // branch rather than letting it escape the coroutine.
            kotlin.runCatching {
                withContext(ioDispatcher()) {
                    safetyRepository.requestSafety()
                }
            }.onSuccess { safety ->
                applyState { copy(safetyRequest = Success(safety)) }
            }.onFailure { error ->
                applyState { copy(safetyRequest = Failure(error, errorParser.parse(error))) }
            }
        }
    }

    /**
     * safetyRequest starts as Empty, which is distinct from the Idle value set once a request
     * begins.
     */
    data class State(
        val safetyRequest: Resource<ActiveSafety> = Empty
    )
}
