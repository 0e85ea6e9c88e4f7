/*
 * Fetches the receipt detail for the ride whose id comes in the work input and saves it in the
 * receipt source, reporting success only when that fetch returns.
 */
package taxi.tap30.passenger.feature.splash.usecase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ride.RideReceiptSource
import app.credit.repository.RideRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import taxi.tap30.passenger.domain.entity.RideId

class ReceiptWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    private val receiptRepository: RideRepository by inject()
    private val receiptStore: RideReceiptSource by inject()

    override suspend fun doWork(): Result = runCatching {
        // If the "rideId" key is missing, this returns failure from doWork itself, since
        // runCatching is inline, so neither the store nor the fold runs.
        val rideId = inputData.getString("rideId")?.let { RideId.box_impl(it) } ?: return Result.failure()
        receiptRepository.getRideReceiptDetail(rideId)
    }.onSuccess {
        receiptStore.setReceipt(it)
    }.fold(
        onSuccess = { Result.success() },
        onFailure = { Result.failure() }
    )
}
