package app.ride.usecase

import app.credit.repository.RideRepository
import app.ride.RideReceiptSource
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.domain.entity.Receipt
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus

/**
 * Fetches the receipt of a finished ride and stores it in [rideReceiptDataStore].
 */
class GetRideReceipt(
    private val rideRepository: RideRepository,
    private val rideReceiptDataStore: RideReceiptSource
) : SuspendUseCase<Ride, Unit>() {

    /**
     * This function gets ride receipt from [rideRepository].
     */
    suspend fun getReceipt(rideId: String): Receipt = rideRepository.getRideReceiptDetail(RideId.box_impl(rideId))

    /**
     * For a finished ride, fetches its receipt and sets it in [rideReceiptDataStore].
     * Failures are only printed.
     */
    override suspend fun coroutine(input: Ride) {
        // Only finished rides get a receipt; any other status returns without calling the
        // repository, leaving the stored receipt as it was.
        if (input.status != RideStatus.FINISHED) return

        // A failed fetch never reaches the caller, so status polling goes on and the store keeps
        // its previous receipt.
        runCatching {
            rideRepository.getRideReceiptDetail(input.id)
        }.onSuccess {
            rideReceiptDataStore.setReceipt(it)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
