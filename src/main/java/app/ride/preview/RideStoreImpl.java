/*
 * Holds the current ride in one SingleLiveEvent created with the store. getRide returns that same
 * object, and setRide pushes a non-null ride through setValue, which LiveData requires on the main
 * thread.
 */
package app.ride.preview;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;

import app.common.base.SingleLiveEvent;

public final class RideStoreImpl implements RideStore {
    public SingleLiveEvent<Ride> rideLiveData = new SingleLiveEvent<>();

    @Override
    public LiveData<Ride> getRide() {
        return this.rideLiveData;
    }

    @Override
    public void setRide(Ride ride) {
        Intrinsics.checkNotNullParameter(ride, "ride");
        this.rideLiveData.setValue(ride);
    }
}
