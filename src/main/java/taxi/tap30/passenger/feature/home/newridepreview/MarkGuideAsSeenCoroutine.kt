package taxi.tap30.passenger.feature.home.newridepreview

import base.app.feature.ridepreview.domain.model.RidePreviewGuide
import kotlinx.coroutines.withContext

class MarkGuideAsSeenCoroutine(
    private val model: TorvaVexViewModel,
    private val guide: RidePreviewGuide
) {
    suspend fun run() {
        runCatching {
            val coroutineModel = model
            // The data store write runs on the background dispatcher, and runCatching swallows any
            // failure.
            withContext(coroutineModel.bgDispatcher()) {
                coroutineModel.hintsDataStore.markTorvaVexGuideHintAsSeen(guide.key)
            }
        }
    }
}
