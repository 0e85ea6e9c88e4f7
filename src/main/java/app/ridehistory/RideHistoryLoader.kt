/*
 * Fetches one ride-history page, with page size fixed at construction (default 10).
 */
package app.ridehistory

import taxi.tap30.passenger.domain.entity.RideHistory

class RideHistoryLoader(private val repository: RideHistoryRepository, private val pageSize: Int = 10) {
    suspend fun get(page: Int): List<RideHistory> = repository.getRideHistory(pageSize, page)
}
