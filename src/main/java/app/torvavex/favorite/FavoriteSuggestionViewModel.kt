/*
 * Turns a favorite-coordinates lookup into a location suggestion held in screen state. onCreate
 * runs the lookup, which stores Success with either a suggested LatLng or NoLocationSuggestion.
 * favoriteSuggestionShown then sets the status back to Empty.
 */
package app.torvavex.favorite

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.home.viewmodel.LocationSuggestion
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.Coordinates

class FavoriteSuggestionViewModel(
    private val consumeFavoriteSuggestion: FavoriteCoordinatesUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<FavoriteSuggestionViewModel.State>(State(),
    coroutineDispatcherProvider
) {

    fun favoriteSuggestionShown() {
        // Returns the status to the same Empty value that State starts with, so only a later check
        // produces a new Success.
        applyState { copy(favoriteSuggestionStatus = Empty) }
    }

    fun checkFavoriteSuggestion() {
        launch {
            val favoriteCoordinates: Coordinates? =
                consumeFavoriteSuggestion.coroutine(Unit)
            applyState {
                // A null result still becomes Success carrying NoLocationSuggestion, which keeps
                // Empty distinct from a finished lookup that found nothing.
                copy(favoriteSuggestionStatus = when (favoriteCoordinates) {
                    null -> Success(LocationSuggestion.NoLocationSuggestion)
                    else -> Success(
                        LocationSuggestion.SuggestedLocation(
                            LatLng(
                                favoriteCoordinates.latitude,
                                favoriteCoordinates.longitude
                            )
                        )
                    )
                })
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        checkFavoriteSuggestion()
    }

    data class State(
        val favoriteSuggestionStatus: Resource<LocationSuggestion> = Empty
    )
}
