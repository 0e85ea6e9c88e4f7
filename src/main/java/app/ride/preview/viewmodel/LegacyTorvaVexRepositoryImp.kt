/*
 * Serves TorvaVex data from the API, keeps only services that list at least one price, and reports
 * car pool as enabled.
 */
package app.ride.preview.viewmodel

import app.home.viewmodel.LegacyTorvaVexDto
import app.home.viewmodel.TorvaVexApi
import app.home.viewmodel.TorvaVexRequest

internal class LegacyTorvaVexRepositoryImp(
    private val torvaVexApi: TorvaVexApi,
) : TorvaVexRepository {
    /**
     * Always true here, so GetTorvaVexUseCase never asks to hide the intercity service.
     */
    override val isCarPoolEnabled: Boolean
        get() = true

    override suspend fun getTorvaVex(torvaVexRequest: TorvaVexRequest): LegacyTorvaVexDto {
        val legacyTorvaVex = torvaVexApi.getLegacyTorvaVex(torvaVexRequest).data

        // copy keeps every other field of the response unchanged; if no service has a price,
        // services ends up empty.
        return legacyTorvaVex.copy(
            services = legacyTorvaVex.services.filter { it.prices.isNotEmpty() },
        )
    }
}
