package app.scheduling;

import io.reactivex.Completable;
import taxi.tap30.passenger.domain.entity.Ride;

/**
 * Same operations as RideScheduler, but each returns a Completable.
 */
public interface RxRideScheduler {

    Completable schedule(Ride ride);

    Completable cancel();

}
