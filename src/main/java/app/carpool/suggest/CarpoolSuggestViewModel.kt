/*
 * Holds the form state for suggesting a carpool time and sends the suggestion through the
 * repository on the IO dispatcher. suggest marks a request as in flight by setting suggestState to
 * Idle. It then replaces that with Success or Failure and fires submitSuggest either way, so
 * observers read the outcome from the state. The text-change handlers record the origin and
 * destination strings.
 */
package app.carpool.suggest

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseStateViewModel
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Coordinates

class CarpoolSuggestViewModel(
    private val carpoolSuggestRepository: CarpoolSuggestRepository,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<CarpoolSuggestViewModel.CarpoolSuggestState>(
    initialState = CarpoolSuggestState(Empty, "", "", false),
    coroutineDispatcherProvider = coroutineDispatcherProvider) {
    /**
     * Kept private and exposed read-only as submitSuggest, so only this class can emit.
     */
    private val suggestEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val submitSuggest: LiveData<Unit> = suggestEvent

    fun destinationSuggestChanged(destinationSuggest: String) = applyState {
        // canSubmitCarpool does not look at the new text; it returns true.
        it.copy(destinationSuggest = destinationSuggest, canSubmitCarpool = canSubmitCarpool())
    }

    fun originSuggestChanged(originSuggest: String) = applyState {
        it.copy(originSuggest = originSuggest, canSubmitCarpool = canSubmitCarpool())
    }

    fun suggest(hour: Int, minute: Int, origin: Coordinates, destination: Coordinates) {
        // Idle marks a request already running, so repeated calls while waiting are dropped.
        // Empty, Success and Failure all allow a new call.
        if (currentState.suggestState is Idle) return

        // Values outside this range return without touching state or firing the event; for
        // example, hour 25 does nothing.
        if (hour <= 24 && hour >= 0 && minute >= 0 && minute <= 60) {

            launch {
                applyState {
                    it.copy(suggestState = Idle)
                }

                // Any exception from the repository becomes a Failure instead of escaping the
                // coroutine.
                runCatching {
                    withContext(ioDispatcher()) {
                        carpoolSuggestRepository.suggest(hour, minute, origin, destination)
                    }
                }.onSuccess {
                    applyState {
                        it.copy(suggestState = Success(Unit))
                    }

                    // The state is set before the event, so an observer reading the state on the
                    // event sees the final result.
                    suggestEvent.value = Unit
                }.onFailure { error ->
                    applyState {
                        it.copy(suggestState = Failure(error))
                    }

                    suggestEvent.value = Unit
                }

            }

        }
    }

    fun canSubmitCarpool(): Boolean {
        return true
    }

    data class CarpoolSuggestState(
        val suggestState: Resource<Unit>,
        val originSuggest: String,
        val destinationSuggest: String,
        val canSubmitCarpool: Boolean
    )
}
