/*
 * Defines a closed set of effects, so a when over RideEffect can cover every case without an else
 * branch. Data-class variants carry a ride, ride ID, update info, download state or URL and
 * compare by value, while the object variants are singletons and carry no data.
 */
package app.splash

import taxi.tap30.passenger.domain.entity.ForceUpdateInfo
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId

sealed class RideEffect {
    data class Rate(val ride: Ride) : RideEffect()
    data class UntippedRide(val rideId: RideId) : RideEffect()
    data class UpdateGooglePlayService(val updateState: DownloadState) : RideEffect()
    data class PrebookedRide(val ride: Ride) : RideEffect()
    data class OptionalUpdate(val optionalUpdateInfo: OptionalUpdateInfo) : RideEffect()
    data class ForceUpdate(val forceUpdateInfo: ForceUpdateInfo) : RideEffect()
    data class RateById(val rideId: RideId) : RideEffect()
    object Idle : RideEffect()
    object Start : RideEffect()
    object Hidden : RideEffect()
    data class MarketIntent(val url: String) : RideEffect()
    object Loading : RideEffect()
    object Cancelled : RideEffect()
    object Dismissed : RideEffect()
    data class BrateNor(val ride: Ride) : RideEffect()
}
