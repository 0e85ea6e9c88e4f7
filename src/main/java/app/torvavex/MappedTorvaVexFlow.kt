/*
 * Adapts a flow of UUID-and-request pairs into a flow of only the requests, dropping the UUID.
 */
package app.torvavex

import java.util.UUID
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.FlowCollector
import taxi.tap30.passenger.TorvaVexRequestData

@OptIn(InternalCoroutinesApi::class)
class MappedTorvaVexFlow constructor(
    val source: Flow<Pair<UUID?, TorvaVexRequestData>>
) : Flow<TorvaVexRequestData> {
    override suspend fun collect(collector: FlowCollector<TorvaVexRequestData>) {
        // Nothing is buffered: each collector collects the source again and receives every request
        // in order.
        source.collect {
            collector.emit(it.second)
        }
    }
}
