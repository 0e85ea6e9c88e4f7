/*
 * Contract for sharing the current ride: an observable getter and a setter.
 */
package app.ride.preview;

import androidx.lifecycle.LiveData;

import taxi.tap30.passenger.domain.entity.Ride;

public interface RideStore {
    LiveData<Ride> getRide();

    void setRide(Ride ride);
}
