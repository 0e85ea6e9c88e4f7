/*
 * Holds the origin, destinations, service type and price behind one price-change notification.
 */
package app.ride.setting.pricechange

import taxi.tap30.passenger.domain.entity.Coordinates

internal data class SurgePriceChangeRequestInfo(
    val origin: Coordinates,
    val destinations: List<Coordinates>,
    val serviceType: String,
    val price: Int,
)
