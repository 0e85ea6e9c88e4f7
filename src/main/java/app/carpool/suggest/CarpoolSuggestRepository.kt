/*
 * Submits a departure hour and minute with origin and destination, returning nothing.
 */
package app.carpool.suggest

import taxi.tap30.passenger.domain.entity.Coordinates

interface CarpoolSuggestRepository {
    suspend fun suggest(hour: Int, minute: Int, origin: Coordinates, destination: Coordinates)
}
