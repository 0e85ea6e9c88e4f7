package app.ride

import taxi.tap30.passenger.domain.entity.Ride

/**
 * Where the in-ride screen goes next: home, back to the searching (BrateNor) screen, or rating.
 */
sealed class RideNavigation {
    object Idle : RideNavigation()
    data class BrateNor(val ride: Ride) : RideNavigation()
    data class Rating(val ride: Ride) : RideNavigation()
}
