/*
 * Delegates to TimeEpoch.diffToNow, keeping whatever sign and unit it returns.
 */
package app.carpool.reminder

import taxi.tap30.passenger.domain.entity.TimeEpoch

class ElapsedTimeCalculator {
    fun execute(timeEpoch: TimeEpoch): Long = timeEpoch.diffToNow()
}
