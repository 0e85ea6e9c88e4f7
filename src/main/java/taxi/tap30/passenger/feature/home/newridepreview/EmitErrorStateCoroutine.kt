package taxi.tap30.passenger.feature.home.newridepreview

import base.app.common.state.Failed

class EmitErrorStateCoroutine(
    private val error: Throwable,
    private val model: TorvaVexViewModel
) {
    fun run() {
        // Keeps the raw error alongside its parsed form in the Failed state.
        model.torvaVexState.value = Failed(error, model.errorParser.parse(error))
    }
}
