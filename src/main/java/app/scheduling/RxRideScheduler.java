package app.scheduling;

import j.b.c_2;

/**
 * Same operations as RideScheduler, but each returns a c_2 and takes the ride as Object.
 */
public interface RxRideScheduler {

    c_2 schedule(Object ride);

    c_2 cancel();

}
