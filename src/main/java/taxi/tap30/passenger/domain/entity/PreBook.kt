/*
 * A reserved ride with its origin, destinations in list order, reserved time and estimated price;
 * it is Serializable.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class PreBook(
    val id: String,
    val origin: Place,
    val destinations: List<Place>,
    val reservedTime: TimeEpoch,
    val estimatedPrice: EstimatedPrice
) : Serializable
