/*
 * Background job that reports a selected search by its id, which it reads from input built by
 * createData under the same key.
 */
package taxi.tap30.passenger.search

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.SearchDataSource

class SearchSelectFeedbackWorker(
  appContext: Context,
  val params: WorkerParameters
) : CoroutineWorker(appContext, params),
  KoinComponent {

  val searchService: SearchDataSource by inject()

  override suspend fun doWork(): Result = try {
    val id = params.getInputData().getString("SEARCH_ID")
    // A missing id skips the call but still returns success, so WorkManager does not retry the
    // job.
    if (id != null) {
      searchService.selectSearch(id)
    }
    Result.success()
  } catch (e: Throwable) {
    e.printStackTrace()
    Result.failure()
  }

  companion object {

    fun createData(id: String): Data =
      Data.Builder()
        .putString("SEARCH_ID", id)
        .build()

  }
}
