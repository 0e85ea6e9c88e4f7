/*
 * Gson request body holding an origin, a list of destinations, a waiting time and a return flag.
 */
package app.home.viewmodel

import feature.flags.FeatureFlags
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * When no value is passed, pickupSuggestions is read from the feature flag as each request is
 * built, so it is true only while the ride-request redesign is off.
 */
data class TorvaVexRequest(
    @SerializedName("origin") val origin: Coordinates,
    @SerializedName("destinations") val destinations: List<Coordinates>,
    @SerializedName("waitingTime") val waitingTime: Int,
    @SerializedName("hasReturn") val hasReturn: Boolean,
    @SerializedName("pickupSuggestions")
    val pickupSuggestions: Boolean = !FeatureFlags.isRideRequestRedesignEnabled().enabled
)
