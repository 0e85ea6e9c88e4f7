/*
 * Suspending contract that fetches one Line for a graph name.
 */
package app.feature.home.carpool.lines

import app.home.viewmodel.Line

interface RouteLinesSource {
    suspend fun getLines(graphName: String): Line
}
