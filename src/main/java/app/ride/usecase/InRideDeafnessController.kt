/*
 * Decides whether a ride's driver is hearing impaired during an active phase, and shows or
 * dismisses a TipNotifier to match. execute shows the notification once per ride id, remembered in
 * a stringPref-backed property, and dismisses it in every other case. A second remembered ride id
 * gates a one-time in-ride message, so callers should call shownInRideNotification after acting on
 * shouldShowInRideNotification.
 */
package app.ride.usecase

import app.locale.preference.StringPreference
import app.locale.preference.stringPref
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus

class InRideDeafnessController(
    private val driverDeafnessNotification: TipNotifier
) {

    fun isDriverHearingImpaired(ride: Ride): Boolean {
        val driver = ride.driver ?: return false
        if (driver.profile?.hearingImpaired != true) return false
        // Only the assigned, arrived and on-board phases count, and since this when is an
        // expression, any status left unlisted stops compilation.
        return when (ride.status) {
            RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED, RideStatus.ON_BOARD -> true
            RideStatus.FINISHED, RideStatus.DRIVER_NOT_FOUND, RideStatus.FINDING_DRIVER, RideStatus.CANCELED -> false
        }
    }

    private fun dismissNotification() {
        driverDeafnessNotification.dismiss()
    }

    fun execute(ride: Ride) {
        // Show notification for driver deaf status only once per ride.
        if (isDriverHearingImpaired(ride)) {
            if (this.latestDeafnessRideIdNotification != ride.id.id) {
                // The flag passed on is the ride's chat setting, not a show/hide choice.
                showNotification(ride.chatConfig.enabled)
                this.latestDeafnessRideIdNotification = ride.id.id
            }
        } else {
            dismissNotification()
        }
    }

    private fun showNotification(show: Boolean) {
        driverDeafnessNotification.show(show)
    }

    fun rideCancelled(rideId: String) {
        dismissNotification()
    }

    fun shouldShowInRideNotification(ride: Ride) =
        latestDeafnessRideIdInRideMessage != ride.id.id && isDriverHearingImpaired(ride)

    fun shownInRideNotification(rideId: String) {
        this.latestDeafnessRideIdInRideMessage = rideId
    }

    private var latestDeafnessRideIdNotification by stringPref("IN_RIDE_DEAF_DRIVER_NOTIFICATION_v2", "")
    private var latestDeafnessRideIdInRideMessage by stringPref("IN_RIDE_DEAF_DRIVER_INTRO_v2", "")

}
