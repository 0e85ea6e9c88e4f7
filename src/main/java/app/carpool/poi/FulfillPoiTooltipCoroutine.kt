/*
 * Marks the poiTutorial hint as fulfilled on the IO dispatcher; runCatching swallows any failure,
 * so the caller sees no error.
 */
package app.carpool.poi

import kotlinx.coroutines.withContext
import taxi.tap30.api.HintKey

internal class FulfillPoiTooltipCoroutine(private val self: PoiViewModel) {
    operator suspend fun invoke() {
        runCatching {
            withContext(self.ioDispatcher()) {
                self.hintsDataStore.markTutorialAsFulfilled(HintKey("poiTutorial"))
            }
        }
    }

}
