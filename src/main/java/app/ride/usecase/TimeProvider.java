package app.ride.usecase;

import app.core.time.TimeSource;

import taxi.tap30.passenger.domain.entity.TimeEpoch;

public final class TimeProvider implements TimeSource {
    @Override
    public int getNowSeconds() {
        // Whole seconds, truncated: 1999 ms becomes 1 s.
        return (int) (getNowMillis() / 1000);
    }

    @Override
    public long getNowMillis() {
        return TimeEpoch.Companion.now_6cV_Elc();
    }
}
