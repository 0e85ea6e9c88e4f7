/*
 * Turns camera movements into POI lookups: positions from cameraPositionChannel are debounced,
 * each settled position queries poiRepository for the current categories, and the results update
 * poiItemsLiveData and the tooltip flag.
 */
package app.carpool.poi

import app.common.resource.Success
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

internal class GetNewPoiItemsCoroutine(private val self: PoiViewModel) {
    suspend operator fun invoke() {
        self.cameraPositionChannel
            .asFlow()
            .debounce(800L)
            .transformLatest {
                val category = self.getPoiCategories(self.type, false)
                // With no categories nothing is emitted, so the current items stay as they are.
                if (category.isNotEmpty()) {

                    emit(
                        runCatching {
                            val coordinate = it.first
                            withContext(self.ioDispatcher()) {
                                self.poiRepository.getPoi(coordinate, null, category, self.getPoiId())
                            }
                        }

                    )
                }
            }
            .collectLatest {
                if (it.isSuccess) {
                    val newItems = it.getOrThrow()
                    val newValue = Success(PoiCompat(null, newItems))
                    // Only a changed result is published; an equal one leaves the tooltip flag
                    // untouched.
                    if ((newValue != self.poiItemsLiveData.value)) {
                        self.poiItemsLiveData.value = newValue
                        self.showPoiTooltipLiveData.value = self.showPoiTooltipLiveData.value?.copy(second = true)
                    }

                }
                val exception = it.exceptionOrNull()
                if (exception != null) {
                    // A failed lookup clears the tooltip flag but keeps the shown items.
                    self.showPoiTooltipLiveData.value = self.showPoiTooltipLiveData.value?.copy(second = false)
                    exception.printStackTrace()
                }
            }

    }
}
