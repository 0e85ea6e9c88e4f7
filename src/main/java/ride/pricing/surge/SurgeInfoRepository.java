/*
 * Exposes the latest surge pricing info as a flow, plus a setter for it.
 */
package ride.pricing.surge;

import kotlinx.coroutines.flow.Flow;

import app.ride.setting.pricechange.SurgePricingInfo;

public interface SurgeInfoRepository {
    Flow<SurgePricingInfo> surgeInfoStream();

    void updateSurgeInfo(SurgePricingInfo surgeInfo);
}
