/*
 * Mirrors the latest surge notice into screen state. On create it collects the repository's stream
 * into state, and on clear it resets the repository's stored info to null.
 */
package app.ride.setting.pricechange

import app.common.mvi.StateViewModel
import ride.pricing.surge.SurgeInfoRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SurgeViewModel(private val surgeDataStore: SurgeInfoRepository) :

    StateViewModel<SurgeViewModel.SurgeInfoState>(initialState = SurgeInfoState()) {

    override fun onCleared() {
        super.onCleared()
        surgeDataStore.updateSurgeInfo(null)
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            surgeDataStore.surgeInfoStream().collect { info ->
                applyState { copy(surgePricingInfo = info) }
            }
        }
    }

    data class SurgeInfoState(val surgePricingInfo: SurgePricingInfo? = null)
}
