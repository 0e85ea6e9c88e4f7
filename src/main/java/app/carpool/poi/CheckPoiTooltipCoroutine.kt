/*
 * Fetches the unfulfilled poiTutorial hint on the IO dispatcher, then applies it through
 * PoiTooltipUpdater on the UI dispatcher.
 */
package app.carpool.poi

import kotlinx.coroutines.withContext
import taxi.tap30.api.HintKey

internal class CheckPoiTooltipCoroutine(private val self: PoiViewModel) {
    suspend fun run() {
        val hints = try {
            withContext(self.ioDispatcher) {
                self.hintsDataStore.getTutorialsFirst(nonFulfilledOnly = true, HintKey("poiTutorial"))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // A failed load skips the tooltip update entirely.
            return
        }

        // tutorials may be null, and no match means no update.
        val poiTutorial = hints.tutorials?.find { it.key == HintKey("poiTutorial") }
        if (poiTutorial != null) withContext(self.uiDispatcher) { PoiTooltipUpdater(poiTutorial)() }
    }
}
