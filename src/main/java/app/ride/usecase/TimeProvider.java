/*
 * Reads the current time from the system clock as epoch milliseconds, and as whole seconds
 * truncated from them.
 */
package app.ride.usecase;

import org.threeten.bp.Instant;

public final class TimeProvider implements app.device.TimeProvider {
    @Override
    public int getNowSeconds() {
        return (int) (getNowMillis() / 1000);
    }

    @Override
    public long getNowMillis() {
        return Instant.now().toEpochMilli();
    }
}
