/*
 * Adapts RideApi to RideHistoryRepository. It unwraps each response's data envelope. History pages
 * are mapped to domain entities, while the detail is returned as a DTO for callers to map.
 */
package app.ridehistory

import taxi.tap30.api.RideApi
import taxi.tap30.api.RideHistoryDetailDto
import taxi.tap30.api.RideHistoryDto
import app.mapper.mapToPlace
import app.mapper.mapToPlaces
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideHistory

class RemoteRideHistoryRepository(private val api: RideApi) : RideHistoryRepository {

    override suspend fun getRideHistory(limit: Int, page: Int): List<RideHistory> {
        // limit and page are forwarded to the API unchanged.
        return api.getRideHistory(limit, page).data.rides.map { it.toRideHistory() }
    }

    override suspend fun getRideHistoryDetail(id: String): RideHistoryDetailDto {
        return api.getRideHistoryDetail(id).data.ride
    }
}

/**
 * serviceKey is kept as the raw key, with no title lookup.
 */
fun RideHistoryDto.toRideHistory() = RideHistory(RideId.box_impl(id), mapToPlace(origin), mapToPlaces(destinations), serviceKey, createdAt)
