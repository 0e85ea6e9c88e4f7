/*
 * Fetches a LegacyTorvaVexDto for a TorvaVexRequest by suspending, and exposes the car-pool flag.
 */
package app.ride.preview.viewmodel

import app.home.viewmodel.LegacyTorvaVexDto
import app.home.viewmodel.TorvaVexRequest

interface TorvaVexRepository {

    suspend fun getTorvaVex(request: TorvaVexRequest): LegacyTorvaVexDto

    val isCarPoolEnabled: Boolean
}
