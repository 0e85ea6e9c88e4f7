/*
 * Suspending lookup of the Place found at the given Coordinates.
 */
package app.location.currentlocation

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place

interface ReverseGeocoder {

    suspend fun execute(coordinates: Coordinates): Place
}
