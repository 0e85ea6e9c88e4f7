package taxi.tap30.passenger.domain.entity

import g.l.d.u.b
import taxi.tap30.passenger.datastore.TorvaVexServiceKey

/**
 * Every field except expectedPassengerShare has a wire name. That one is JVM-transient, so it
 * stays local and serializers that skip transient fields leave it out.
 */
data class TokenizedRequestRideRequestDto(
    @b("token") val token: String?,
    @b("serviceKey") val serviceKey: TorvaVexServiceKey,
    @b("origin") val origin: Coordinates,
    @b("destinations") val destinations: List<Coordinates>,
    @b("numberOfPassengers") val numberOfPassengers: Int,
    @b("requestDescription") val requestDescription: String?,
    @b("receiver") val receiver: ReceiverInfo?,
    @Transient val expectedPassengerShare: Long,
    @b("currentLocation") val currentLocation: Coordinates? = null,
    @b("waitingTime") val waitingTime: Int,
    @b("hasReturn") val hasReturn: Boolean
)
