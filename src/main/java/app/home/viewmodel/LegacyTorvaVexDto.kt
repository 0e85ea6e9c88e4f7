/*
 * Holds a Gson-parsed response with an optional token, the origin and destination places, a list
 * of per-service entries, optional surge and anonymous-call data, and integer TTL, waiting-time
 * and return-trip values.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.AnonymousCallCost
import taxi.tap30.passenger.datastore.SurgePricingInfoDto
import taxi.tap30.passenger.domain.entity.Place

/**
 * Only the JSON key "ttl" differs from its Kotlin name (timeToLive). Gson fills fields by
 * reflection, so a missing key can leave a non-null Kotlin field null.
 */
data class LegacyTorvaVexDto(
    @SerializedName("token")
    val token: String?,
    @SerializedName("origin")
    val origin: Place,
    @SerializedName("destinations")
    val destinations: List<Place>,
    @SerializedName("services")
    val services: List<LegacyTorvaVexServiceDto>,
    @SerializedName("surgePricingInfo")
    val surgePricingInfo: SurgePricingInfoDto?,
    @SerializedName("anonymousCall")
    val anonymousCall: AnonymousCallCost?,
    @SerializedName("ttl")
    val timeToLive: Int,
    @SerializedName("waitingTime")
    val waitingTime: Int,
    @SerializedName("hasReturn")
    val hasReturn: Boolean,
)
