/*
 * Fetches data for a request by delegating to getTorvaVex's suspending call.
 */
package app.torvavex

import app.home.viewmodel.TorvaVexRequest

internal suspend inline fun TorvaVexViewModel.fetchTorvaVexAction(request: TorvaVexRequest) = getTorvaVex.getTorvaVex(request)
