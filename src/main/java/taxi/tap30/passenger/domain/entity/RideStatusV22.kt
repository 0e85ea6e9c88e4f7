/*
 * Bundles a ride with its optional extra info, active safety state and active tip.
 */
package taxi.tap30.passenger.domain.entity

data class RideStatusV22(
    val ride: Ride,
    val rideExtraInfo: RideExtraInfo?,
    val safety: ActiveSafety?,
    val tip: ActiveTip?
)
