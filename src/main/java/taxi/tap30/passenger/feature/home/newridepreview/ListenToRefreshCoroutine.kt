package taxi.tap30.passenger.feature.home.newridepreview

import base.app.feature.ridepreview.domain.RidePreviewParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class ListenToRefreshCoroutine(private val model: TorvaVexViewModel) {
    suspend fun run() {
        // A failure ends refreshing without being rethrown.
        runCatching {
            // On every refresh tick, fetch the preview again for the latest request
            model.torvaVexRetry.torvaVexRefresh().collectLatest {
                model.nextTime = it
                val distinctParams = model.distinctParamsFlow.first()
                model.fetchTorvaVex(RidePreviewParams(distinctParams.origin, distinctParams.destinations))
            }
        }
    }
}
