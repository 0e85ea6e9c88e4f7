/*
 * Wraps the network-facing TorvaVexApi client behind the app.torvavex.TorvaVexApi interface,
 * passing each request straight through to it.
 */
package app.torvavex

import app.home.viewmodel.CancelTorvaVexRequest
import app.home.viewmodel.TorvaVexApi
import app.home.viewmodel.TorvaVexRequest
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto

class RemoteTorvaVexRepository(private val torvaVexApi: TorvaVexApi) : app.torvavex.TorvaVexApi {

    override suspend fun getTorvaVex(torvaVexRequest: TorvaVexRequest): TorvaVexDto {
        // Callers get only the data payload; the response wrapper around it is dropped.
        return torvaVexApi.getTorvaVex(torvaVexRequest).data
    }

    override suspend fun cancelTorvaVex(
        token: String,
        scenarioType: CancelTorvaVexRequest.ScenarioType
    ) {
        torvaVexApi.cancelPreviewToDispatch(CancelTorvaVexRequest(token, scenarioType))
    }

}
