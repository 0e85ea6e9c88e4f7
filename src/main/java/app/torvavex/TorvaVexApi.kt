/*
 * Fetches a TorvaVexDto for a request, and cancels by token and scenario.
 */
package app.torvavex

import app.home.viewmodel.CancelTorvaVexRequest
import app.home.viewmodel.TorvaVexRequest
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto

/**
 * Suspending ride preview calls.
 */
interface TorvaVexApi {

    suspend fun getTorvaVex(request: TorvaVexRequest): TorvaVexDto

    suspend fun cancelTorvaVex(token: String, scenario: CancelTorvaVexRequest.ScenarioType)
}
