/*
 * Emits a refresh signal once at start, then one per tick, while the app is in the foreground and
 * refreshing is not paused; the period comes from updateTicker and restarts the tick stream when
 * it changes.
 */
package app.torvavex

import app.home.lifecycle.AppStateProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ride.preview.state.TorvaVexPauseRepository

class CoroutineTorvaVexRetry(
    private val backgroundStatusFlow: Flow<AppStateProvider.AppState>,
    private val torvaVexScreenState: TorvaVexPauseRepository
) : TorvaVexRefresher{

    private val tickQueue = ConflatedBroadcastChannel<Long>()
    var count = 0L

    /**
     * The first value comes only after one full period, and count is a shared field, so numbering
     * continues across restarts.
     */
    fun ticker(period: Long): Flow<Long> = flow{
        delay(period)
        while (true){
            count++
            emit(count)
            delay(period)
        }
    }

    @ExperimentalCoroutinesApi
    override fun torvaVexRefresh(): Flow<Unit> {
        // transformLatest cancels the running ticker whenever a new period arrives.
        return tickQueue.asFlow().transformLatest { period ->
            emitAll(ticker(period))
        }.combine(backgroundStatusFlow){ tick: Long, visible: AppStateProvider.AppState ->
            println("$tick $visible")
            tick to visible
        }.combine(torvaVexScreenState.isTorvaVexPaused()){ pairData, paused ->
            pairData to paused
        }.filter {
            !it.second
        }.map {
            it.first
        }.filter {
            it.second == AppStateProvider.AppState.FOREGROUND
        }.distinctUntilChangedBy {
            // combine re-emits the last tick when the app state or pause flag changes, so repeats
            // of the same tick number are dropped.
            it.first
        }.map {

        }.onStart {
            emit(Unit)
        }
    }

    override fun updateTicker(stickyTime: Long) {
        // The conflated channel keeps only the newest period.
        tickQueue.offer(stickyTime)
    }
}
