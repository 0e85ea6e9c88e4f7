/*
 * Turns one ride's history DTO into a domain RideHistoryDetail. The DTO comes from the repository,
 * and a display title is looked up for its service key in the config source. execute is a suspend
 * function, so it must run in a coroutine. The repository fetch and the config read run one after
 * the other. The mapping functions then convert places, payment method and receipt lines.
 */
package app.ridehistory

import app.mapper.mapToPlace
import app.mapper.toPaymentMethod
import app.ride.TorvaVexConfigSource
import taxi.tap30.api.RideHistoryDetailDto
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideHistoryDetail

class GetRideHistoryDetails(
    private val rideHistoryRepository: RideHistoryRepository,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
) {

    /**
     * If the repository call throws, the exception ends execute before the config is read.
     */
    suspend fun execute(rideId: String): RideHistoryDetail {
        val rideHistoryDetailDto = rideHistoryRepository.getRideHistoryDetail(rideId)
        val config = torvaVexConfigDataStore.getConfig()
        // Uses an empty title when no preview config is loaded or the ride's service key
        // has no category entry.
        val serviceConfig = config?.serviceCategories?.get(rideHistoryDetailDto.serviceKey)
        return rideHistoryDetailDto.toRideHistoryDetail(serviceConfig?.title ?: "")
    }
}

/**
 * The service title is passed in rather than read from the DTO, which holds only a service key.
 */
fun RideHistoryDetailDto.toRideHistoryDetail(serviceTitle: String): RideHistoryDetail =
    RideHistoryDetail(
        RideId.box_impl(id), mapToPlace(origin), destinations.map { mapToPlace(it) }, driver, createdAt,
        serviceTitle, passengerRate, code,
        RideHistoryDetail.Receipt(
            receipt.paymentMethod.toPaymentMethod(), receipt.passengerShare.toItem(), receipt.items.map { it.toItem() }
        )
    )

private fun RideHistoryDetailDto.ReceiptDto.ItemDto.toItem() = RideHistoryDetail.Receipt.Item(name, value, unit)
