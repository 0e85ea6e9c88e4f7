/*
 * Wraps the hour and minute in SuggestCarpoolTime and sends them with origin and destination as
 * one CarpoolSuggestRequest through CarpoolSuggestApi.
 */
package app.carpool.suggest

import app.carpool.CarpoolSuggestApi
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.carpool.CarpoolSuggestRequest
import taxi.tap30.passenger.feature.carpool.SuggestCarpoolTime

class RemoteCarpoolSuggestRepository(
    private val carpoolSuggestApi: CarpoolSuggestApi
) : CarpoolSuggestRepository {
    override suspend fun suggest(hour: Int, minute: Int, origin: Coordinates, destination: Coordinates) {
        val body = CarpoolSuggestRequest(
            SuggestCarpoolTime(hour, minute),
            origin,
            destination,
        )
        // Any exception from this call propagates to the caller, which the view model records as a
        // Failure.
        val response = carpoolSuggestApi.suggest(body)
    }
}
