/*
 * Listens on the IO dispatcher for refresh signals combined with the latest distinct request
 * parameters, and fetches for each settled value. combine emits only once both flows have emitted,
 * then again whenever either one does, and the transform keeps only the parameters.
 */
package app.torvavex

import app.home.viewmodel.TorvaVexRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal suspend fun TorvaVexViewModel.listenToRefreshTorvaVexAction() {
    withContext(ioDispatcher()) {
        // debounce drops bursts closer than 100 ms, and collectLatest cancels a still-running
        // fetch block when a newer value arrives.
        torvaVexRetry.torvaVexRefresh().combine(
            flow = distinctRequestParams,
            transform = { _, common -> common }
        )
            .debounce(timeoutMillis = 100L)
            .collectLatest { info ->
                info.let {
                    fetchTorvaVex(
                        torvaVexRequest = TorvaVexRequest(
                            origin = it.origin,
                            destinations = it.destinations,
                            waitingTime = it.waitingTime,
                            hasReturn = it.hasReturn
                        )
                    )
                }
            }
    }
}
