/*
 * Keeps the inbox list as a Resource in view-model state, loading it from the use case's flow on
 * creation and on each refresh. Each refresh cancels the previous collection, resets the state,
 * then writes Success for each emitted list or Failure with the parsed error.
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
import app.inbox.usecase.GetInboxMessagesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import taxi.tap30.passenger.feature.inbox.InboxMessage

class InboxViewModel(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase,
    private val errorParser: ErrorParser,
    dispatcherProvider: DispatcherProvider,
) : StateViewModel<InboxViewModel.State>(State(), dispatcherProvider) {

    data class State(val messages: Resource<List<InboxMessage>> = Empty) {
        /**
         * Counts messages not yet seen. When messages holds no data the count is 0; with three
         * messages, one of them seen, it is 2.
         */
        fun unreadCount() = messages.data?.count { !it.seen } ?: 0
    }

    private var loadJob: Job? = null

    init {
        refresh()
    }

    /** Fetches the list again; read marks keep arriving from the store until the next refresh. */
    fun refresh() {
        // Cancelling first stops an older collection from overwriting the state written by this
        // refresh.
        loadJob?.cancel()
        applyState { copy(messages = Idle) }
        loadJob = launch {
            // flowOn moves only the upstream work to the io dispatcher. catch turns an upstream
            // error into Failure, and nothing more is collected until the next refresh.
            getInboxMessagesUseCase.getInbox()
                .flowOn(ioDispatcher())
                .catch { e -> applyState { copy(messages = Failure(e, errorParser.parse(e))) } }
                .collect { list -> applyState { copy(messages = Success(list)) } }
        }
    }
}
