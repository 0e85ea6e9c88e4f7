/*
 * Records the user's answer to a favorite-place suggestion and sends it once, when the screen's
 * view model is cleared. The suggestion methods only overwrite the pending answer, so the last
 * call before clearing is the answer that is sent. If none of them is called, LATER is sent.
 * onCreate also publishes the configured map style for the screen's map.
 */
package app.favorite.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.credit.repository.AppConfigRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.SmartLocationType
import taxi.tap30.SuggestionFeedbackRequest
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.MapStyle

open class FavoriteSuggestionFeedbackViewModel(
    private val coordinates: Coordinates,
    private val sendFavoriteSuggestionFeedback: FavoriteSuggestionFeedbackScheduler,
    private val appRepository: AppConfigRepository,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<Unit>(Unit, coroutineDispatcherProvider) {

    /**
     * Filled once in onCreate from the repository and exposed read-only through mapStyle.
     */
    private val mapStyleData = MutableLiveData<MapStyle>()

    val mapStyle: LiveData<MapStyle>
        get() = mapStyleData

    /**
     * LATER is the default, so dismissing the screen without choosing still counts as a "later"
     * answer.
     */
    private var feedbackType = SmartLocationFeedbackType.LATER
    /**
     * This flag is set only after the IO work finishes, and it is set whether the request
     * succeeded or failed.
     */
    private var feedbackIsSent = false

    override fun onCleared() {
        super.onCleared()
        sendFeedback()
    }

    override fun onCreate() {
        super.onCreate()
        mapStyleData.value = appRepository.getMapStyle()
    }

    /**
     * The request always uses the suggested coordinates, the FAVORITE type and whichever answer
     * was recorded last.
     */
    private fun sendFeedback() {
        if (feedbackIsSent)
            return

        val request = SuggestionFeedbackRequest(coordinates, SmartLocationType.FAVORITE, feedbackType)

        launch {
            withContext(ioDispatcher()) {
                try {
                    sendFavoriteSuggestionFeedback.execute(request)
                } catch (e: Throwable) {
                    // Failures are ignored; the feedback is marked as sent either way
                }
                feedbackIsSent = true
            }
        }
    }

    fun suggestionAccepted() {
        feedbackType = SmartLocationFeedbackType.YES
    }

    fun suggestionRejected() {
        feedbackType = SmartLocationFeedbackType.LATER
    }

    fun suggestionRejectedPermanently() {
        feedbackType = SmartLocationFeedbackType.NEVER
    }

}
