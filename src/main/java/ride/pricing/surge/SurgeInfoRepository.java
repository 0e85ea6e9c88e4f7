package ride.pricing.surge;

import n.b.j3.i_2;

import app.ride.setting.pricechange.SurgePricingInfo;

public interface SurgeInfoRepository {
    i_2<SurgePricingInfo> surgeInfoStream();

    /**
     * Replaces the current value; passing null clears it.
     */
    void updateSurgeInfo(SurgePricingInfo surgeInfo);
}
