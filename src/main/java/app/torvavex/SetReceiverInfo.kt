/*
 * State reducer that sets the receiver and request description on the selected service. When no
 * service is selected, the safe call keeps it null and the inputs are not stored.
 */
package app.torvavex

import app.torvavex.TorvaVexViewModel.State

import taxi.tap30.passenger.domain.entity.ReceiverInfo

class SetReceiverInfo(
    private val info: ReceiverInfo,
    private val description: String,
) : (State) -> State {

    override fun invoke(state: State): State {
        val selectedService = state.torvaVexSelectedService
        return state.copy(
            torvaVexSelectedService = selectedService?.copy(
                receiver = info,
                requestDescription = description,
            )
        )
    }
}
