/*
 * Holds a trip request's required destination and an optional origin.
 */
package app.util

import taxi.tap30.passenger.domain.entity.Coordinates

data class IntentTrip(
    val origin: Coordinates?,
    val destination: Coordinates)
