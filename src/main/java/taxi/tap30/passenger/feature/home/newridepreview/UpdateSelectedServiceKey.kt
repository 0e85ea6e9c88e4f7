package taxi.tap30.passenger.feature.home.newridepreview

class UpdateSelectedServiceKey(private val description: String) :
    (TorvaVexViewModel.TorvaVexState) -> TorvaVexViewModel.TorvaVexState {
    /**
     * Sets only the request description; with no selected service, nothing is changed.
     */
    override fun invoke(state: TorvaVexViewModel.TorvaVexState) =
        state.copy(
            torvaVexSelectedService = state.torvaVexSelectedService?.copy(
                requestDescription = description
            )
        )
}
