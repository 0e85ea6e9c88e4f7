/*
 * Gives the ride preview UI its decisions by delegating to a TorvaVexDestinationResolver. The next
 * step is worked out from the selection state, the home origin position and the cached carpool
 * config, and pickup suggestion accept and reject calls go to that same resolver. Its own state is
 * just Unit, and guide-hint persistence runs in a coroutine on the IO dispatcher.
 */
package app.home.torvavex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.credit.repository.AppConfigRepository
import app.datastore.ride.HintsStore
import app.home.viewmodel.HomeViewModel
import app.lifecycle.BaseStateViewModel
import app.ride.preview.pickup.TorvaVexDestinationResolver
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.domain.entity.CarpoolConfig

internal class TorvaVexViewModel(
    private val getTorvaVexDestination: TorvaVexDestinationResolver,
    private val hintsDataStore: HintsStore,
    private val appRepository: AppConfigRepository,
    coroutineDispatcherProvider: DispatcherProvider,
) :
    BaseStateViewModel<Unit>(
        initialState = Unit,
        coroutineDispatcherProvider = coroutineDispatcherProvider,
    ) {

    /**
     * The cached carpool config is read once at construction and this LiveData is never updated
     * afterwards, whereas getNextTorvaVexStep rereads the cache on every call.
     */
    val carpoolConfigLiveData: LiveData<CarpoolConfig?> =
        MutableLiveData(appRepository.getCachedAppConfig()?.carpoolConfig)


    fun getNextTorvaVexStep(
        currentState: TorvaVexSelectionViewModel.State,
        currentHomeState: HomeViewModel.State,
    ): TorvaVexState {
        return getTorvaVexDestination.getDestination(
            currentState,
            currentHomeState.origin.position,
            appRepository.getCachedAppConfig()?.carpoolConfig,
        )
    }

    fun markGuideScreenAsSeen(service: LegacyTorvaVexService) {
        launch {
            withContext(ioDispatcher()) {
                // runCatching swallows any failure while storing the seen flag, so a storage error
                // cannot crash the coroutine; the result is discarded.
                runCatching {
                    hintsDataStore.markTorvaVexGuideHintAsSeen(service.key)
                }
            }
        }
    }

    fun acceptPickupSuggestion(location: LatLng) {
        getTorvaVexDestination.pickupSuggestionAccepted(location)
    }

    fun rejectPickupSuggestion(location: LatLng) {
        getTorvaVexDestination.pickupSuggestionRejected(location)
    }

}
