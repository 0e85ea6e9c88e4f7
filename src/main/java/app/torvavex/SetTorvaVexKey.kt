/*
 * Reducer that replaces any current selection with a new one for the service's key. It clears the
 * description and sets the pre-book flag, and any other fields, such as the receiver, take their
 * defaults.
 */
package app.torvavex

import app.torvavex.TorvaVexViewModel.State
import app.torvavex.TorvaVexViewModel.SelectedTorvaVexService

class SetTorvaVexKey(
    private val service: TorvaVexService,
    private val preBookAvailable: Boolean,
) : (State) -> State {

    override fun invoke(state: State): State {
        return state.copy(
            torvaVexSelectedService = SelectedTorvaVexService(
                service.key,
                requestDescription = null,
                isPreBookAvailable = preBookAvailable
            )
        )
    }
}
