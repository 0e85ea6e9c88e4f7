/*
 * Holds a ride's two SmartPlace endpoints, optional price, token and service key; it is
 * Serializable and is consumed by directRideRequested.
 */
package app.ride.preview

import java.io.Serializable

data class EvvoMex(
    val id: String? = null,
    val origin: SmartPlace,
    val destination: SmartPlace,
    val price: Price?,
    val skipPreview: Boolean,
    val iconId: Int?,
    val token: String,
    val serviceKey: String,
    val serviceTitle: String? = null,
) : Serializable
