/*
 * Reports the current time as epoch milliseconds read from the system clock.
 */
package app.carpool.ticket;

public final class SystemTimeProvider implements TimeProvider {
    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
