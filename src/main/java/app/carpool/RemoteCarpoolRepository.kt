/*
 * Implements CarpoolRepository over CarpoolApi: the carpool lookup and ticket submission return
 * the unwrapped data of each API response, while requestCap sends the request and ignores whatever
 * comes back.
 */
package app.carpool

import taxi.tap30.api.toCoordinatesDto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.carpool.AvailableCarpools
import taxi.tap30.passenger.feature.carpool.GetAvailableCarpoolsRequestDto
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse

class RemoteCarpoolRepository(
    val api: CarpoolApi
) : CarpoolRepository {

    override suspend fun getAvailableCarpools(
        origin: Coordinates,
        destinations: List<Coordinates>
    ): AvailableCarpools {
        // Converts the origin and each destination to coordinate DTOs, keeping destination order;
        // an empty destination list stays empty.
        val requestBody = GetAvailableCarpoolsRequestDto(
            origin = origin.toCoordinatesDto(),
            destinations = destinations.map {
                it.toCoordinatesDto()
            }
        )
        return api.getAvailableCarpools(requestBody).data
    }

    override suspend fun requestCap(body: CapRequest) {
        api.requestCap(body)
    }

    override suspend fun submitCarpoolTicket(submitCarpool: SubmitCarpool): SubmitCarpoolResponse {
        return api.submitCarpool(submitCarpool).data
    }
}
