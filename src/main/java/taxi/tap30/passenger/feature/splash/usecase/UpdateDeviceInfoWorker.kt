/*
 * Runs the injected device-info update once as background work: normal completion reports success,
 * and any thrown error reports failure, which WorkManager does not retry.
 */
package taxi.tap30.passenger.feature.splash.usecase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.splash.UpdateDeviceInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateDeviceInfoWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    private val deviceInfoService: UpdateDeviceInfo by inject()

    override suspend fun doWork(): Result = runCatching {
        // The call takes Unit and its result is discarded; only whether it throws matters.
        deviceInfoService.coroutine(Unit)
    }.fold(
        onSuccess = { Result.success() },
        onFailure = { Result.failure() }
    )
}
