package app.ride.usecase

import android.content.Context
import app.locale.preference.nonNullStringPref
import app.locale.preference.stringPref
import app.util.vibrateByPattern
import taxi.tap30.passenger.domain.entity.Ride

class RideVibrator(
    private val context: Context
) {

    fun vibrate(ride: Ride) {
        var lastRideVibrateId by stringPref("LAST_RIDE_VIBRATE_ID_v2")
        var lastRideVibrateStatus by nonNullStringPref("LAST_RIDE_VIBRATE_STATUS", "")
        // Vibrates when either the ride id or the status differs from the last vibration;
        // only both matching suppresses it.
        if (ride.id.id != lastRideVibrateId || ride.status.name != lastRideVibrateStatus) {
            lastRideVibrateId = ride.id.id
            lastRideVibrateStatus = ride.status.name
            context.vibrateByPattern(longArrayOf(0, 200, 200, 200))
        }
    }
}
