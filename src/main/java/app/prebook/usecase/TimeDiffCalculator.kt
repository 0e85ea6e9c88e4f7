package app.prebook.usecase

import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Thin wrapper so callers depend on this use case rather than calling TimeEpoch directly.
 */
class TimeDiffCalculator {
    /** Milliseconds until the given time, as TimeEpoch.diffToNow gives them. */
    fun execute(time: TimeEpoch): Long = time.diffToNow()
}
