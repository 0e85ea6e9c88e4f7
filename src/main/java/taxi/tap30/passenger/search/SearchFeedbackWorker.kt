/*
 * Runs as a WorkManager coroutine job that reports a chosen search: it reads a search id from its
 * input data and passes it to the injected search data source. createData builds that input under
 * the same key that doWork reads.
 */
package taxi.tap30.passenger.search

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.SearchDataSource
import taxi.tap30.api.SearchId

class SearchFeedbackWorker(
    ctx: Context,
    val params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {

    private val searchRepository: SearchDataSource by inject()

    override suspend fun doWork(): Result {
        return try {
            // A missing id skips the call, and the work still succeeds.
            params.inputData.getString(SEARCH_ID)?.let {
                searchRepository.selectSearch(SearchId.constructor_impl(it))
            }
            Result.success()

        } catch (e: Throwable) {
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        fun createData(id: String): Data = Data.Builder().putString(SEARCH_ID, id).build()

        private const val SEARCH_ID = "SEARCH_ID"
    }

}
