/*
 * Reads ride history in limit-and-page slices, and one ride's detail by string id.
 */
package app.ridehistory

import taxi.tap30.api.RideHistoryDetailDto
import taxi.tap30.passenger.domain.entity.RideHistory

interface RideHistoryRepository {
    suspend fun getRideHistory(limit: Int, page: Int): List<RideHistory>

    suspend fun getRideHistoryDetail(id: String): RideHistoryDetailDto
}
