/*
 * Turns camera moves into carpool station updates. Positions are debounced by 800 ms and fetched
 * through PoiLoadLambda, and a newer position cancels the pending fetch. Successful lists feed the
 * circle items, the carpool store and the refresh trigger. Failures are only printed.
 */
package app.carpool.poi

import app.common.resource.Success
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem

/**
 * Carpool stations loader
 *
 * loads carpool stations and update the store
 */
internal class CarpoolStationsLoader(
    val viewModel: PoiViewModel,
) {
    suspend fun load() =
        viewModel.cameraPositionChannel.asFlow()
            .debounce(800)
            .transformLatest { PoiLoadLambda(this@CarpoolStationsLoader).invoke(this, it) }
            .collectLatest { result ->
                result.onSuccess { poiList ->
                    viewModel.circleItemsFlow.value =
                        poiList.filterIsInstance<PoiItem.CircledPoiItem>()
                    // Only HAMSAFAR circled items become carpool stations, and the store update
                    // and refresh still run when that list is empty.
                    poiList.filterIsInstance<PoiItem.CircledPoiItem>().filter {
                        it.category == PoiCategory.HAMSAFAR
                    }.let {
                        viewModel.carpoolPoiDataStore.setCarpoolStations(Success(it))
                        viewModel.refreshTrigger.value = Unit
                    }
                }.onFailure { it.printStackTrace() }
            }
}
