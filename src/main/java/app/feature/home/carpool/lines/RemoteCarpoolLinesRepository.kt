package app.feature.home.carpool.lines

import app.home.viewmodel.Line
import app.home.viewmodel.PoiGraphApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import taxi.tap30.api.ApiResponse

class RemoteCarpoolLinesRepository(private val carpoolLinesApi: PoiGraphApi) :
    RouteLinesSource {
    /**
     * Only the data payload is returned. Errors from the API call propagate to the caller.
     */
    override suspend fun getLines(graphName: String): Line =
        suspendCoroutineUninterceptedOrReturn<ApiResponse<Line>> { carpoolLinesApi.getLines(graphName, it) }.data
}
