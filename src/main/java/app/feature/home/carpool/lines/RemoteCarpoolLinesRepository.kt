/*
 * Implements RouteLinesSource by requesting the named graph's lines from PoiGraphApi and returning
 * only the response's data.
 */
package app.feature.home.carpool.lines

import app.home.viewmodel.Line
import app.home.viewmodel.PoiGraphApi

class RemoteCarpoolLinesRepository(private val carpoolLinesApi: PoiGraphApi) :
    RouteLinesSource {
    override suspend fun getLines(graphName: String): Line =
        carpoolLinesApi.getLines(graphName).data
}
