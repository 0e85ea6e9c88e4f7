package app.prebook.usecase;

import taxi.tap30.passenger.domain.entity.TimeEpoch;

/**
 * Thin wrapper so callers depend on this use case rather than calling TimeEpoch directly.
 */
public final class TimeDiffCalculator {
    /**
     * Passes the epoch milliseconds unchanged to TimeEpoch.diffToNow_impl and returns its result
     * as is.
     */
    public final long execute_LqOKlZI(long epochMillis) {
        return TimeEpoch.diffToNow_impl(epochMillis);
    }
}
