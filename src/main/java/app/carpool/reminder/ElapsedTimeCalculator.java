package app.carpool.reminder;

import taxi.tap30.passenger.domain.entity.TimeEpoch;

public final class ElapsedTimeCalculator {
    /**
     * Delegates to TimeEpoch, which computes the difference between this epoch value and now.
     */
    public final long execute_LqOKlZI(long timeEpoch) {
        return TimeEpoch.diffToNow_impl(timeEpoch);
    }
}
