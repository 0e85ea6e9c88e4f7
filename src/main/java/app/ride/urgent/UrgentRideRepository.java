/*
 * Contract for saving and reading the current urgent ride info.
 */
package app.ride.urgent;

public interface UrgentRideRepository {

    void updateUrgentRide(UrgentRideInfo info);

    UrgentRideInfo urgentRideInfo();
}
