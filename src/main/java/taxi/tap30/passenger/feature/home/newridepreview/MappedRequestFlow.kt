package taxi.tap30.passenger.feature.home.newridepreview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import taxi.tap30.passenger.TorvaVexRequestData

/**
 * Emits only the second element of each upstream pair, in order, dropping the first.
 */
class MappedRequestFlow(private val upstream: Flow<Pair<*, TorvaVexRequestData>>) :
Flow<TorvaVexRequestData> {
    override suspend fun collect(collector: FlowCollector<TorvaVexRequestData>) {
        upstream.collect { value ->
            collector.emit(value.second)
        }
    }
}
