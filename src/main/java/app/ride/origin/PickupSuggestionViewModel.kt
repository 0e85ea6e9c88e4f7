/*
 * Fetches pickup suggestions for the destination when the view model is created and keeps them in
 * its state. The fetch runs on the IO dispatcher. A successful result replaces the list, while a
 * failure only prints its stack trace.
 */
package app.ride.origin

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.SuggestedLocation

class PickupSuggestionViewModel(
    destination: LatLng,
    private val getPickupSuggestions: GetPickupSuggestions,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<PickupSuggestionViewModel.State>(
    State(),
    coroutineDispatcherProvider,
) {

    init {
        loadSuggestions(destination)
    }

    /**
     * Once a non-empty list is stored, later calls do nothing, even for another point, but an
     * empty result lets a later call fetch again.
     */
    fun loadSuggestions(lng: LatLng) {
        // Suggestions already loaded; don't fetch again
        if (currentState.pickupSuggestions.isNotEmpty()) {
            return
        }
        launch {
            withContext(ioDispatcher()) {
                // runCatching wraps any exception from execute in a Result, so onFailure handles
                // it instead of the coroutine.
                runCatching {
                    getPickupSuggestions.execute(lng)
                }
            }
                .onSuccess { suggestionPoints ->
                    applyState {
                        it.copy(pickupSuggestions = suggestionPoints)
                    }
                }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    data class State(
        val pickupSuggestions: List<SuggestedLocation> = emptyList(),
    )
}
