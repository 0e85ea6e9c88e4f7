/*
 * Reducer that rebuilds the selection from request data. A non-null service key gives a new
 * SelectedTorvaVexService whose other fields take their defaults, and a null key clears the
 * selection.
 */
package app.torvavex

import app.torvavex.TorvaVexViewModel.State
import app.torvavex.TorvaVexViewModel.SelectedTorvaVexService

import taxi.tap30.passenger.TorvaVexRequestData

class SetServiceKeyFromRequest(
    private val data: TorvaVexRequestData,
) : (State) -> State {

    override fun invoke(state: State): State {
        return state.copy(
            torvaVexSelectedService = data.serviceKey
                ?.let { SelectedTorvaVexService(it) }
        )
    }
}
