package taxi.tap30.passenger.feature.home.newridepreview

import base.app.feature.ridepreview.domain.RidePreviewParams
import taxi.tap30.passenger.TorvaVexRequestData

class RefreshRequestCoroutine(
    private val outer: ObserveRequestParamsCollect,
    var request: TorvaVexRequestData
) {
    suspend fun run() {
        val outerModel = outer.model
        // request is read when run() executes, so a reassignment made before then is used.
        val params = RidePreviewParams(
            request.origin,
            request.destinations
        )
        outerModel.fetchTorvaVex(params)
    }
}
