/*
 * Loads tickets one page at a time, starting when the view model is created, and appends each page
 * to the paged list held in State. A flag keeps only one request running at a time. Each fetch
 * runs on the IO dispatcher. A failure is sent once as a parsed message through ticketErrors and
 * is also recorded in the state.
 */
package app.ticket.messages

import androidx.lifecycle.LiveData
import app.common.mvi.StateViewModel
import app.common.dispatch.DispatcherProvider
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.usecase.ticket.GetTicketsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Ticket

class TicketMessagesViewModel(
    private val getTickets: GetTicketsUseCase,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<TicketMessagesViewModel.State>(State(), coroutineDispatcherProvider) {
    /**
     * Set before the request starts and cleared once the result arrives; a getTickets call made in
     * between returns without doing anything.
     */
    private var isFetching = false
    /**
     * Number of the next page to request; it only advances on success, so after a failure the next
     * call retries the same page.
     */
    private var page = 1


    private val _ticketErrors = SingleLiveEvent<String>()
    val ticketErrors: LiveData<String>
        get() = _ticketErrors

    override fun onCreate() {
        super.onCreate()

        getTickets()
    }

    fun getTickets() {
        if (isFetching)
            return
        isFetching = true
        _ticketErrors.value = null
        applyState { it.copy(messages = currentState.messages.toLoading()) }
        launch {

            val result = withContext(ioDispatcher()) {
                kotlin.runCatching {
                    getTickets.getTickets(page)
                }
            }
            isFetching = false
            if (result.isSuccess) {
                val tickets = result.getOrThrow()
                page++
                applyState {
                    val messages = currentState.messages
                    // Each new page is appended to the tickets already loaded; missing data counts
                    // as an empty list.
                    val allMessages = (messages.data ?: emptyList()) + tickets
                    // Page has already been incremented here, so loading page 1 stores 2. Getting
                    // fewer than 10 tickets (e.g. 7) sets the last flag; a full page of 10 does
                    // not.
                    it.copy(
                        messages = messages.toLoaded(
                            allMessages,
                            page,
                            tickets.size,
                            tickets.size < 10
                        )
                    )
                }
            }


            result.exceptionOrNull()?.let { error ->
                error.printStackTrace()
                // The error event is set from the UI dispatcher, not the IO context.
                withContext(uiDispatcher()) {
                    _ticketErrors.value = errorParser.parse(error)
                }
                applyState { it.copy(messages = currentState.messages.toFailed(error, errorParser.parse(error))) }
            }
        }
    }

    data class State(
        val messages: PagedData<List<Ticket>> = PageRange(1, 10)
    )
}
