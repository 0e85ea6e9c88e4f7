package taxi.tap30.passenger.feature.home.newridepreview

import base.app.common.state.Loading

class EmitIdleStateCoroutine(private val model: TorvaVexViewModel) {
    fun run() {
        // Replaces any earlier Loaded or Failed value with Loading.
        model.torvaVexState.value = Loading
    }
}
