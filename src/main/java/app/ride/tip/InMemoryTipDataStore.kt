/*
 * Keeps the latest pair of ride id and tipping info in one conflated broadcast channel, and serves
 * per-ride observers from it. observeTippingInfo wraps the channel's flow in a filter flow that
 * keeps only the requested ride id, then a map flow that drops the id, then distinctUntilChanged.
 * updateRideTippingInfo replaces the stored pair outright. updateRideTip only copies a new tip
 * into the stored info when the stored pair already belongs to that ride, so it needs an earlier
 * updateRideTippingInfo call for the same ride.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ride.tip

import app.datastore.ride.TippingStore
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import taxi.tap30.passenger.domain.entity.Tip
import taxi.tap30.passenger.domain.entity.TippingInfo

class InMemoryTipDataStore : TippingStore {
    /**
     * Only the newest pair is kept, and a new subscriber gets it first; an update for another ride
     * replaces the value every observer shares.
     */
    private val tipUpdates = ConflatedBroadcastChannel<Pair<String, TippingInfo>>()

    // Maps each ride update to its tipping info.
    class TippingInfoMapFlow(private val upstream: Flow<Pair<String, TippingInfo>>) :
        Flow<TippingInfo> {
        class TippingInfoMapCollector(
            private val collector: FlowCollector<TippingInfo>,
            private val mapper: TippingInfoMapFlow,

            ) : FlowCollector<Pair<String, TippingInfo>> {
            override suspend fun emit(value: Pair<String, TippingInfo>) {
                // The ride id has already been checked by the filter flow upstream, so only the
                // info is passed on.
                collector.emit(value.second)
            }

        }

        override suspend fun collect(collector: FlowCollector<TippingInfo>) {
            upstream.collect(
                TippingInfoMapCollector(
                    collector = collector,
                    mapper = this
                )
            )
        }

    }

    // Passes on only the updates that belong to the given ride.
    class TippingInfoFilterFlow(
        private val upstream: Flow<Pair<String, TippingInfo>>,
        private val rideId: String
    ) : Flow<Pair<String, TippingInfo>> {
        class TippingInfoFilterCollector(
            private val collector: FlowCollector<Pair<String, TippingInfo>>,
            private val filter: TippingInfoFilterFlow
        ) : FlowCollector<Pair<String, TippingInfo>> {
            override suspend fun emit(value: Pair<String, TippingInfo>) {
                // Pairs for other rides are dropped, so an observer sees nothing while another
                // ride's info is the current value.
                if (value.first != filter.rideId) return
                collector.emit(value)
            }
        }

        override suspend fun collect(collector: FlowCollector<Pair<String, TippingInfo>>) {
            upstream.collect(
                TippingInfoFilterCollector(
                    collector = collector,
                    filter = this

                )
            )
        }
    }
    /**
     * Equal infos in a row are emitted once, for example when updateRideTip sets the same tip
     * again.
     */
    override fun observeTippingInfo(rideId: String): Flow<TippingInfo> =
        tipUpdates.asFlow()
            .let { source ->
                TippingInfoFilterFlow(upstream = source, rideId = rideId)
            }
            .let { source ->
                TippingInfoMapFlow(upstream = source)
            }
            .distinctUntilChanged()

    override fun updateRideTip(rideId: String, tip: Tip) {
        val latestTippingInfo = tipUpdates.valueOrNull
        // If nothing is stored yet or the stored pair is for another ride, the tip is dropped
        // without any effect.
        if (latestTippingInfo != null && latestTippingInfo.first == rideId) {
            val newTippingInfo = latestTippingInfo.second.copy(tip = tip)
            tipUpdates.offer(Pair(rideId, newTippingInfo))
        }
    }

    override fun updateRideTippingInfo(rideId: String, tippingInfo: TippingInfo) {
        tipUpdates.offer(Pair(rideId, tippingInfo))
    }
}
