package taxi.tap30.passenger.feature.home.newridepreview

import taxi.tap30.passenger.TorvaVexRequestData

class SetSelectedServiceFromRequest(private val data: TorvaVexRequestData) :
    (TorvaVexViewModel.TorvaVexState) -> TorvaVexViewModel.TorvaVexState {
    /**
     * Builds a fresh selection from the key alone; a null key clears the selected service
     * entirely.
     */
    override fun invoke(state: TorvaVexViewModel.TorvaVexState) =
        state.copy(
            torvaVexSelectedService = data.serviceKey?.let {
                TorvaVexViewModel.SelectedTorvaVexService(
                    torvaVexServiceKey = it
                )
            }
        )
}
