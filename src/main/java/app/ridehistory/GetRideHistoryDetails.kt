package app.ridehistory

import app.ride2.TorvaVexConfigSource
import taxi.tap30.passenger.domain.entity.RideHistoryDetail

class GetRideHistoryDetails(
    private val rideHistoryRepository: RideHistoryRepository,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
) {

    suspend fun execute(rideId: String): RideHistoryDetail {
        val rideHistoryDetailDto = rideHistoryRepository.getRideHistoryDetail(rideId)
        val config = torvaVexConfigDataStore.getConfig()
        // Throws NullPointerException when no preview config is loaded or the ride's service key
        // has no category entry.
        val serviceConfig = config!!.serviceCategories[rideHistoryDetailDto.serviceKey]!!
        return rideHistoryDetailDto.toRideHistoryDetail(serviceConfig.title)
    }
}
