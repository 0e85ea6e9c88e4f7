package app.carpool.poi

import kotlinx.coroutines.withContext
import taxi.tap30.api.HintKey

internal class SeenPoiTooltipCoroutine(private val poiViewModel: PoiViewModel) {
    suspend operator fun invoke() {
        // Failures are ignored; the tooltip is simply shown again later.
        runCatching {
            // The hint write runs on the view model's IO dispatcher instead of the caller's
            // thread.
            withContext(poiViewModel.ioDispatcher()) {
                poiViewModel
                    .hintsDataStore
                    .markTutorialAsSeen(HintKey("poiTutorial"))
            }
        }
    }
}
