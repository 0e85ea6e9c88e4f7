/*
 * Loads the details of one inbox message and keeps the progress of that load as a Resource in
 * State. Construction starts the first load and retry repeats it. Each run sets messages to Idle,
 * fetches on the IO dispatcher, then stores Success or Failure.
 */
package app.inbox.details

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.inbox.usecase.GetInboxMessageDetailsUseCase
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxDetailsViewModel(
    private val messageId: String,
    private val getInboxMessageDetails: GetInboxMessageDetailsUseCase,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider,
) :
    StateViewModel<InboxDetailsViewModel.State>(State(), coroutineDispatcherProvider) {

    data class State(val messages: Resource<InboxMessageDetail> = Empty)

    init {
        loadDetails()
    }

    fun retry() {
        loadDetails()
    }
    fun loadDetails() {
        // Idle marks a load already running, so calls made during a fetch do nothing and never
        // start a second, parallel one.
        if (currentState.messages is Idle) return
        launch {
            applyState {
                copy(messages = Idle)
            }
            withContext(ioDispatcher()) {
                // runCatching turns a thrown error into a Result, so a failed fetch becomes
                // Failure state.
                runCatching {
                    getInboxMessageDetails.getDetails(messageId)
                }
            }.onSuccess { details ->
                applyState {
                    copy(messages = Success(details))
                }
            }.onFailure { error ->
                error.printStackTrace()
                applyState {
                    // Failure keeps both the raw error and errorParser's parsed form of it.
                    copy(messages = Failure(error, errorParser.parse(error)))
                }
            }
        }
    }
}
