package app.datastore.ride;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.Tip;
import taxi.tap30.passenger.domain.entity.TippingInfo;

public interface TippingStore {

    /**
     * Both updates are keyed by rideId; tip and tipping info are set separately.
     */
    void updateRideTip(String rideId, Tip tip);

    void updateRideTippingInfo(String rideId, TippingInfo tippingInfo);

    /**
     * Observes {@link TippingInfo} for ride with id {@code rideId}
     */
    Flow<TippingInfo> observeTippingInfo(String rideId);
}
