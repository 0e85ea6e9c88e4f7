/*
 * Keeps the latest carpool stations resource in a state flow. setCarpoolStations replaces that
 * value, and getStations streams it to collectors.
 */
package app.carpool.poi;

import java.util.List;

import app.common.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import taxi.tap30.passenger.domain.entity.PoiItem;

public final class CarpoolStationsStore implements CarpoolStationsSource {

    /**
     * Starts at null so nothing is emitted before the first set. A state flow keeps only the
     * latest value and skips equal repeats.
     */
    public final MutableStateFlow<Resource<List<PoiItem.CircledPoiItem>>> stationsState =
            StateFlowKt.MutableStateFlow(null);

    @Override
    public Flow<Resource<List<PoiItem.CircledPoiItem>>> getStations() {
        // Drops the initial null, so collectors get nothing until setCarpoolStations has run at
        // least once.
        return FlowKt.filterNotNull(this.stationsState);
    }

    @Override
    public void setCarpoolStations(Resource<? extends List<PoiItem.CircledPoiItem>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.stationsState.setValue((Resource) items);
    }

}
