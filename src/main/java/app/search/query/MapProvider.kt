/*
 * Queues a one-time WorkManager job passing the chosen result's id to SearchFeedbackWorker.
 */
package app.search.query

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.search.SearchFeedbackWorker

/** Tells the search service which result the user picked, through SearchFeedbackWorker. */
class MapProvider(private val context: Context) {
    fun coroutine(result: SearchResultItemDto) {
        // Returns once enqueued; WorkManager persists the request and runs the worker later, not
        // in this call.
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequest.Builder(SearchFeedbackWorker::class.java)
                .setInputData(SearchFeedbackWorker.createData(result.id.id)).build()
        )
    }
}
