package taxi.tap30.passenger.feature.home.newridepreview

import shared.app.domain.ridepreview.entity.service.RidePreviewService

class CreateSelectedServiceFromKey(
    private val request: RidePreviewService,
    private val isPreBookAvailable: Boolean
) :
    (TorvaVexViewModel.TorvaVexState) -> TorvaVexViewModel.TorvaVexState {
    /**
     * Replaces any earlier selection outright, so earlier passenger count, receiver and
     * description are lost; description resets to null.
     */
    override fun invoke(state: TorvaVexViewModel.TorvaVexState) =
        state.copy(
            torvaVexSelectedService = TorvaVexViewModel.SelectedTorvaVexService(
                torvaVexServiceKey = request.key,
                requestDescription = null,
                isPreBookAvailable = isPreBookAvailable
            )
        )
}
