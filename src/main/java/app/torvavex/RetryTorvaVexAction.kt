/*
 * Repeats the last fetch. It reads the current request parameters from the view model and passes
 * fetchTorvaVex a new TorvaVexRequest copied from them.
 */
package app.torvavex

import app.home.viewmodel.TorvaVexRequest
import kotlinx.coroutines.flow.first

class RetryTorvaVexAction (
    private val coroutine: RetryTorvaVexCoroutine,
) {

    suspend operator fun invoke() {

        with(coroutine.viewModelRef) {

            // first() suspends until the flow emits, then takes that single value and stops
            // collecting.
            val previousRequest = distinctRequestParams
                .first()

            fetchTorvaVex(
                TorvaVexRequest(
                    origin = previousRequest.origin,
                    destinations = previousRequest.destinations,
                    waitingTime = previousRequest.waitingTime,
                    hasReturn = previousRequest.hasReturn,
                )
            )
        }
    }
}
