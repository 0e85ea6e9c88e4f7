package app.scheduling;

import io.reactivex.Completable;

/**
 * Same operations as RideScheduler, but each returns a c_2 and takes the ride as Object.
 */
public interface RxRideScheduler {

    Completable schedule(Object ride);

    Completable cancel();

}
