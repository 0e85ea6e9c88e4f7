/*
 * Pairs one origin place with an ordered list of destination places.
 */
package taxi.tap30.passenger.domain.entity

data class TripRoute(val origin: Place, val destinations: List<Place>)
