/*
 * Cancels a request through the API in the background using WorkManager. Enqueuer packs the token
 * and scenario type into the work's input data with buildInputData. doWork reads them back by the
 * same keys and calls cancelTorvaVex. If either value is missing, doWork returns Result.failure(),
 * which WorkManager does not retry.
 */
package taxi.tap30.passenger.feature.home.newridepreview.usecase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.home.viewmodel.CancelTorvaVexRequest
import app.torvavex.TorvaVexApi
import org.koin.java.KoinJavaComponent.inject

class CancelTorvaVexWorker(appContext: Context, val params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Resolved lazily from Koin, so the lookup happens on first use inside doWork.
     */
    private val useCase: TorvaVexApi by inject(TorvaVexApi::class.java)

    override suspend fun doWork(): Result {


        val token = params.inputData.getString(TOKEN_KEY) ?: return Result.failure()

        // The scenario is stored by its enum name, so renaming a constant affects work that was
        // already queued under the old name.
        val scenarioType = CancelTorvaVexRequest.ScenarioType.valueOf(params.inputData.getString(SCENARIO_TYPE_KEY) ?: return Result.failure()) ?: return Result.failure()

        useCase.cancelTorvaVex(token, scenarioType)
        return Result.success()
    }


    class Enqueuer(private val context: Context) {
        fun execute(token: String, scenarioType: CancelTorvaVexRequest.ScenarioType) {

            val workRequest = OneTimeWorkRequestBuilder<CancelTorvaVexWorker>()
                .setInputData(CancelTorvaVexWorker.buildInputData(token, scenarioType))
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    companion object {
        /**
         * These keys are shared by buildInputData and doWork, so changing only one side makes
         * doWork return failure.
         */
        private const val TOKEN_KEY = "token"
        private const val SCENARIO_TYPE_KEY = "scenarioType"

        fun buildInputData(token: String, scenarioType: CancelTorvaVexRequest.ScenarioType): Data = Data.Builder()
            .putString(TOKEN_KEY, token)
            .putString(SCENARIO_TYPE_KEY, scenarioType.name)
            .build()
    }
}
