package passenger.torvavex.usecase

import app.credit.GetCreditUseCase
import app.home.viewmodel.TorvaVexRequest
import app.torvavex.TorvaVexApi
import app.torvavex.TorvaVexData
import app.torvavex.TorvaVexMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetTorvaVex(
    private val torvaVexRepository: TorvaVexApi,
    private val torvaVexDataMapper: TorvaVexMapper,
    private val getCredit: GetCreditUseCase,
) {

    // Loads the credit and the ride preview in parallel and combines both results.
    suspend fun getTorvaVex(request: TorvaVexRequest): TorvaVexData =
        coroutineScope {
            val credit = async { getCredit.execute() }
            // Mapping runs inside this async too, so it overlaps the credit call.
            val getTorvaVexData = async {
                val response = torvaVexRepository.getTorvaVex(request)
                torvaVexDataMapper.mapToTorvaVexData(response)
            }
            // Inside coroutineScope, a failure in either call cancels the other and is rethrown
            // here, so no partial TorvaVexData is built.
            TorvaVexData(
                credit.await(),
                getTorvaVexData.await(),
            )
        }
}
