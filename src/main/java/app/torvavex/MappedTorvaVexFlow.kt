package app.torvavex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import taxi.tap30.passenger.TorvaVexRequestData

/**
 * Drops the service half of each pair and passes requests on in source order.
 */
class MappedTorvaVexFlow constructor(
    val source: Flow<Pair<Service?, TorvaVexRequestData>>
) : Flow<TorvaVexRequestData> {
    override suspend fun collect(collector: FlowCollector<TorvaVexRequestData>) {
        source.collect {
            collector.emit(it.second)
        }
    }
}
