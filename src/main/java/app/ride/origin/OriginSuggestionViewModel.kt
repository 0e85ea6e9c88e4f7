/*
 * Keeps the origin suggestions for the screen in state and starts fetching them as soon as the
 * view model is created. loadOriginSuggestions runs the use case on the IO dispatcher and copies
 * the result into State; a failure is only printed.
 */
package app.ride.origin

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.SuggestedLocation

class OriginSuggestionViewModel(
  private val getOriginSuggestions: GetOriginSuggestions,
  coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<OriginSuggestionViewModel.State>(
  initialState = State(),
  dispatcherProvider = coroutineDispatcherProvider,
) {

  init {
    loadOriginSuggestions()
  }

  fun loadOriginSuggestions() {
    // Returns early once suggestions exist, so repeated calls do not refetch; an empty result
    // leaves the list empty, so a later call fetches again.
    if (currentState.originSuggestions.isNotEmpty()) return
    launch {
      withContext(ioDispatcher()) {
        // The Result leaves withContext, so the state update below runs in the launching
        // coroutine's context, not on the IO dispatcher.
        runCatching { getOriginSuggestions.execute() }
      }.onFailure { it.printStackTrace() }
        .onSuccess { suggestions -> applyState { copy(originSuggestions = suggestions) } }
    }
  }

  data class State(
    val originSuggestions: List<SuggestedLocation> = emptyList(),
  )
}
