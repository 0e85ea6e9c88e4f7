package taxi.tap30.passenger.feature.home.newridepreview

class UpdateSelectedServiceCount(private val numberOfPassengers: Int) :
    (TorvaVexViewModel.TorvaVexState) -> TorvaVexViewModel.TorvaVexState {
    /**
     * With no selected service the state stays null; only the passenger count changes.
     */
    override fun invoke(state: TorvaVexViewModel.TorvaVexState) =
        state.copy(
            torvaVexSelectedService = state.torvaVexSelectedService?.copy(
                numberOfPassengers = numberOfPassengers
            )
        )
}
