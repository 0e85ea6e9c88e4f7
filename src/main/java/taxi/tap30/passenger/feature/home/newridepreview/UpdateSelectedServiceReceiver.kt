package taxi.tap30.passenger.feature.home.newridepreview

import taxi.tap30.passenger.domain.entity.ReceiverInfo

class UpdateSelectedServiceReceiver(
    private val info: ReceiverInfo,
    private val description: String
) :
    (TorvaVexViewModel.TorvaVexState) -> TorvaVexViewModel.TorvaVexState {
    /**
     * Receiver and description are set in one copy; a null selected service stays null, dropping
     * both.
     */
    override fun invoke(state: TorvaVexViewModel.TorvaVexState) =
        state.copy(
            torvaVexSelectedService = state.torvaVexSelectedService?.copy(
                receiver = info,
                requestDescription = description
            )
        )
}
