/*
 * Declares one call returning the current time as a long, which SystemTimeProvider answers from
 * the system clock.
 */
package app.carpool.ticket;

public interface TimeProvider {
    long currentTime();
}
