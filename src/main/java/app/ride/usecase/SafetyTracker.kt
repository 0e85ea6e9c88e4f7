/*
 * Counts distinct rides in persisted preferences and picks the Small safety view once more than
 * five have been counted. Repeated updates for the same ride id count only once, because the last
 * ride id is stored.
 */
package app.ride.usecase

import app.locale.preference.intPref
import app.locale.preference.stringPref
import taxi.tap30.passenger.domain.entity.Ride

class SafetyTracker {
    //preference values
    private var rideCountForShowTutorial by intPref("show_safety", 0)
    private var lastSafetyRideId by stringPref("RIDE_ID_FOR_SAFETY_v2")

    enum class SafetyStatus {
        Full,
        Small
    }

    fun getSafetyStatus(): SafetyStatus {
        // With a count of 5 the result is still Full; the sixth distinct ride makes it Small.
        return when (rideCountForShowTutorial > 5) {
            true -> SafetyStatus.Small
            else -> SafetyStatus.Full
        }
    }

    fun updateSafetyCount(ride: Ride) {
        if (lastSafetyRideId != ride.id.id) {
            lastSafetyRideId = ride.id.id
            rideCountForShowTutorial++
        }
    }
}
