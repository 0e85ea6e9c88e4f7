/*
 * Declares scheduling for a Ride and a cancel call that takes no arguments.
 */
package app.scheduling;

import taxi.tap30.passenger.domain.entity.Ride;

public interface RideScheduler {

    void schedule(Ride ride);

    void cancel();
}
