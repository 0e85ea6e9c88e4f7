/*
 * Reducer that replaces the selected service's request description with the text. Other fields are
 * kept, and a null selection stays null.
 */
package app.torvavex

import app.torvavex.TorvaVexViewModel.State

class SetSelectedServiceKeyText (
    private val text: String,
) : (State) -> State {

    override fun invoke(state: State): State {
        val selectedService = state.torvaVexSelectedService
        return state.copy(
            torvaVexSelectedService = selectedService?.copy(
                requestDescription = text,
            )
        )
    }
}
