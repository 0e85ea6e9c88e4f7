/*
 * Sends one suggestion-feedback request from a background WorkManager job. The companion's
 * createData flattens a SuggestionFeedbackRequest into Data as two doubles and two enum names.
 * doWork reads the same keys back, rebuilds the request through the two parse functions, and
 * passes it to the SuggestionApi taken from Koin. Any thrown error ends the work as failure, which
 * asks WorkManager for no retry.
 */
package taxi.tap30.passenger.feature.favorite.suggestion

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.suggestion.SuggestionApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.SmartLocationType
import taxi.tap30.SuggestionFeedbackRequest
import taxi.tap30.passenger.domain.entity.Coordinates
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FavoriteSuggestionFeedbackWorker(appContext: Context, val params: WorkerParameters) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Looked up in Koin only when doWork first reads it; the synchronized lazy allows one lookup
     * even if first reads race.
     */
    val suggestionService: SuggestionApi
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                get<SuggestionApi>()
            }

    companion object {
        private const val LocationLatitudeKey = "LocationLatitudeKey"
        private const val LocationLongitudeKey = "LocationLongitudeKey"
        private const val SmartLocationTypeKey = "SmartLocationTypeKey"
        private const val FeedbackTypeKey = "FeedbackTypeKey"
        /**
         * The returned Data must become this worker's input, and these keys must stay in step with
         * the reads in doWork.
         */
        fun createData(suggestionFeedbackRequest: SuggestionFeedbackRequest): Data {
            return Data.Builder()
                    .putDouble(LocationLatitudeKey, suggestionFeedbackRequest.location.latitude)
                    .putDouble(LocationLongitudeKey, suggestionFeedbackRequest.location.longitude)
                    .putString(SmartLocationTypeKey, suggestionFeedbackRequest.locationType.name)
                    .putString(FeedbackTypeKey, suggestionFeedbackRequest.feedback.name)
                    .build()
        }
    }

    /**
     * Unmatched input, including a missing value, falls back to LATER instead of throwing, so bad
     * input still yields a request.
     */
    fun parseFeedbackType(type: String): SmartLocationFeedbackType {
        return when (type) {
            SmartLocationFeedbackType.YES.name -> SmartLocationFeedbackType.YES
            SmartLocationFeedbackType.NEVER.name -> SmartLocationFeedbackType.NEVER
            else -> SmartLocationFeedbackType.LATER
        }
    }

    /**
     * Same fallback rule: "DESTINATION" maps to DESTINATION, but an unknown name such as "OTHER"
     * becomes SUGGESTION.
     */
    fun parseLocationType(type: String): SmartLocationType {
        return when (type) {
            SmartLocationType.FAVORITE.name -> SmartLocationType.FAVORITE
            SmartLocationType.DESTINATION.name -> SmartLocationType.DESTINATION
            else -> SmartLocationType.SUGGESTION
        }
    }

    override suspend fun doWork(): Result {


        runCatching {

            // Absent coordinates read as 0.0, so missing input still builds a request at 0.0, 0.0
            // rather than failing.
            val latitude = params.inputData.getDouble(LocationLatitudeKey, 0.0)
            val longitude = params.inputData.getDouble(LocationLongitudeKey, 0.0)

            val locationType = params.inputData.getString(SmartLocationTypeKey) ?: ""
            val feedbackType = params.inputData.getString(FeedbackTypeKey) ?: ""

            val suggestionResponse = SuggestionFeedbackRequest(
                location = Coordinates(
                    latitude = latitude,
                    longitude = longitude
                ),
                locationType = parseLocationType(locationType),
                feedback = parseFeedbackType(feedbackType)
            )

            suggestionService.sendFeedbackSuggestion(suggestionResponse)
        }.onFailure {
            it.printStackTrace()
            return Result.failure()

        }.onSuccess {
            return Result.success()
        }
        return Result.failure()
    }


}
