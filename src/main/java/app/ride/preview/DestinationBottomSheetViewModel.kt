/*
 * Loads the destination bottom-sheet data once when the view model is created, and again on each
 * call to loadSmartPreviews, keeping it in one immutable State. Each result the use case's flow
 * emits is collected on the IO dispatcher. A success replaces the previews, favorites and origin
 * suggestions together. A failure only turns smartPreviews into a Failure and leaves the other two
 * lists as they were.
 */
package app.ride.preview

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.ride.request.evvomex.model.GetEvvoMex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.SuggestedLocation
import taxi.tap30.api.EvvoMexFavorite
import taxi.tap30.passenger.ride.request.smart_preview.EvvoMexScreen

class DestinationBottomSheetViewModel(
    private val getEvvoMexUseCase: GetEvvoMex,
    private val errorParser: ErrorParser,
    dispatcherProvider: DispatcherProvider,
) : StateViewModel<DestinationBottomSheetViewModel.State>(State(), dispatcherProvider) {

    val evvoMexState = MutableStateFlow<EvvoMexScreen.DestinationState?>(null)


    init {
        loadSmartPreviews()
    }

    /**
     * Resets smartPreviews to Idle before launching, so a retry drops an earlier Success or
     * Failure until the flow emits again.
     */
    fun loadSmartPreviews() {
        applyState { copy(smartPreviews = Idle) }
        launch {
            withContext(ioDispatcher()) {
                getEvvoMexUseCase.execute()
                    .collect { result ->
                        result.onSuccess { info ->
                            applyState {
                                // All three fields come from the same emission, so favorites and
                                // suggestions are never paired with previews from another result.
                                copy(
                                    smartPreviews = Success(info.evvoMex),
                                    favorites = info.favoriteLocations,
                                    originSuggestions = info.suggestedOrigins
                                )
                            }
                        }
                        result.onFailure {
                            it.printStackTrace()
                            showError(it)
                        }
                    }
            }
        }
    }

    /**
     * Public, so callers can push any error into the same Failure state, which keeps the raw error
     * alongside the parser's output.
     */
    fun showError(error: Throwable) {
        applyState {
            copy(smartPreviews = Failure(error, errorParser.parse(error)))
        }
    }

    data class State(
        val smartPreviews: Resource<List<EvvoMex>> = Empty,
        val favorites: List<EvvoMexFavorite> = emptyList(),
        val originSuggestions: List<SuggestedLocation> = emptyList()
    )

    companion object {
        const val locationTimeout = 5000L
    }
}
