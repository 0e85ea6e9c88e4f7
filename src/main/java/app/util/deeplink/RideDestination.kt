/*
 * Closed, serializable set of ride-screen destinations; data-class variants carry the values their
 * target needs, while Reset, Close and Overview are singletons with no arguments.
 */
package app.util.deeplink

import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId

sealed class RideDestination : Serializable {
    data class Favorite(val isSelectingFavorite: Boolean) : RideDestination()
    data class RideEditDestination(val ride: Ride) : RideDestination()
    data class RideChat(
        val rideId: RideId,
        val chatRoomId: String,
        val phoneNumber: String,
        val title: String,
        val description: String,
        val plateNumber: Serializable
    ) : RideDestination()
    object Reset : RideDestination()
    object Close : RideDestination()
    object Overview : RideDestination()
    data class ArticleDetailDestination(val article: Article) : RideDestination()
    /**
     * Both carpool variants carry only a String id.
     */
    data class CarpoolTicket(val id: String) : RideDestination()
    data class CarpoolTicketTransaction(val id: String) : RideDestination()

}
