/*
 * Callbacks for ride history rows: opening a past ride or the current ride, or cancelling a
 * prebooked ride by its id.
 */
package app.reward.ui;

import taxi.tap30.passenger.domain.entity.RideHistory;

public interface RideHistoryListener {
    void onRideClicked(RideHistory ride);
    void onCurrentRideClicked();
    void onCancelPrebookClicked(String rideId);

}
