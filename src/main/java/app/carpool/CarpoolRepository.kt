/*
 * Declares the suspend operations on carpool data: find carpools from one origin to a list of
 * destinations, send a capacity request, and submit a ticket. Results come back unwrapped rather
 * than inside ApiResponse.
 */
package app.carpool

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.carpool.AvailableCarpools
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse

interface CarpoolRepository {
    suspend fun getAvailableCarpools(origin: Coordinates, dest: List<Coordinates>): AvailableCarpools

    suspend fun requestCap(capRequest: CapRequest)

    suspend fun submitCarpoolTicket(submitCarpool: SubmitCarpool): SubmitCarpoolResponse
}
