/*
 * Sends one suggestion feedback and reports its progress through state. The state starts as Empty,
 * becomes Idle while sending, and ends as Success or Failure.
 */
package app.ride.feedback

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.api.SuggestionFeedback

class FeedbackViewModel(
    private val sendFeedback: SendFeedbackUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<FeedbackViewModel.State>(FeedbackViewModel.State(Empty), coroutineDispatcherProvider) {

    fun feedbackOccurs(suggestionFeedback: SuggestionFeedback) {
        // Idle is set before the coroutine starts, so observers see the pending state before any
        // result.
        applyState { copy(feedbackState = Idle) }
        launch {
            withContext(ioDispatcher()) {
                // Any exception thrown by send is caught and stored in Failure instead of
                // propagating out of the coroutine.
                runCatching { sendFeedback.send(suggestionFeedback) }.fold(
                    onSuccess = {
                        applyState { copy(feedbackState = Success(Unit)) }
                    },
                    onFailure = { error ->
                        applyState { copy(feedbackState = Failure(error)) }
                    }
                )
            }
        }
    }

    /**
     * One field holds the state for every call, so overlapping sends overwrite each other and the
     * last one to finish decides what is shown.
     */
    data class State(
        val feedbackState: Resource<Unit>
    )
}
