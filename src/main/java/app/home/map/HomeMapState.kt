/*
 * Keeps which home map step is showing, starting at SelectOrigin, and forwards every MapController
 * call to the injected controller. Once created, it streams the repository's map configuration
 * into mapConfig for observers.
 */
package app.home.map

import androidx.lifecycle.MutableLiveData
import app.common.mvi.StateViewModel
import app.credit.repository.AppConfigRepository
import app.map.control.MapController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.MapConfig

class HomeMapState(
    private val mapMovementManager: MapController,
    private val appRepository: AppConfigRepository
) : StateViewModel<HomeMapState.State>(State.SelectOrigin),
    MapController by mapMovementManager {
    /**
     * Stays empty until the repository's flow emits its first MapConfig.
     */
    val mapConfig = MutableLiveData<MapConfig>()

    enum class State {
        PrebookBrateNor,
        SelectOrigin,
        SelectDestination,
        AddDestination,
        EditOrigin,
        EditDestination,
        TorvaVex,
        Search,
        PickupSuggestion,
        DestinationSuggestion,
        FavoriteSuggestion,
        SelectFavoriteLocation,
        CarpoolLines
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            withContext(ioDispatcher()) {
                // If the flow throws, collection ends and the throw is caught here, so mapConfig
                // keeps its last value.
                kotlin.runCatching {
                    appRepository.mapConfigFlow.collect { mapConfigEntity ->
                        withContext(uiDispatcher()) {
                            // LiveData's value may only be set on the main thread, so each
                            // emission switches to the UI dispatcher after being collected on IO.
                            mapConfig.value = mapConfigEntity
                        }
                    }
                }
            }
        }
    }

}
