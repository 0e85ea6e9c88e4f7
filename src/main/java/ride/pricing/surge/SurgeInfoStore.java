package ride.pricing.surge;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import n.b.j3.i_2;

import app.ride.setting.pricechange.SurgePricingInfo;

public final class SurgeInfoStore implements SurgeInfoRepository {

    /**
     * Starts at null, so collectors get null until the first update.
     */
    public final MutableStateFlow<SurgePricingInfo> surgeInfoState = StateFlowKt.MutableStateFlow(null);

    @Override
    public i_2<SurgePricingInfo> surgeInfoStream() {
        return surgeInfoState;
    }

    @Override
    public void updateSurgeInfo(SurgePricingInfo surgePricingInfo) {
        this.surgeInfoState.setValue(surgePricingInfo);
    }
}
