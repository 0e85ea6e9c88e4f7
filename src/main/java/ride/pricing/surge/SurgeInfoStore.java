/*
 * Holds the latest surge pricing info in a MutableStateFlow; updateSurgeInfo writes it, and
 * surgeInfoStream returns that same flow.
 */
package ride.pricing.surge;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

import app.ride.setting.pricechange.SurgePricingInfo;

public final class SurgeInfoStore implements SurgeInfoRepository {

    /**
     * Starts as null, so collectors receive null until the first updateSurgeInfo call.
     */
    public final MutableStateFlow<SurgePricingInfo> surgeInfoState = StateFlowKt.MutableStateFlow(null);

    @Override
    public Flow<SurgePricingInfo> surgeInfoStream() {
        return surgeInfoState;
    }

    @Override
    public void updateSurgeInfo(SurgePricingInfo surgePricingInfo) {
        // A value equal to the current one is not emitted again.
        this.surgeInfoState.setValue(surgePricingInfo);
    }
}
