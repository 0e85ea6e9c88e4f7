package taxi.tap30.passenger.feature.home.newridepreview

import base.app.feature.ridepreview.domain.RidePreviewParams

class FetchTorvaVexCoroutine2(
    private val model: TorvaVexViewModel,
    private val params: RidePreviewParams
) {
    /**
     * Returns the use case result directly; any exception propagates to the caller.
     */
    suspend fun run() = model.getTorvaVexUseCase.getTorvaVex(params)
}
