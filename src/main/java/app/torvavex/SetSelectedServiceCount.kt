/*
 * Reducer that sets the passenger count on the selected service, which stays null when none is
 * selected. No range check is done, so 0 or negative counts are stored as given.
 */
package app.torvavex

import app.torvavex.TorvaVexViewModel.State

class SetSelectedServiceCount(
    private val count: Int,
) : (State) -> State {

    override fun invoke(state: State): State {
        val selectedService = state.torvaVexSelectedService

        return state.copy(
            torvaVexSelectedService = selectedService?.copy(numberOfPassengers = count)
        )
    }
}
