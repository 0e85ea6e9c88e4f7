/*
 * Fetches one ticket's details and exposes them as a Resource in the view model state. On create
 * it loads the ticket id given at construction. Each load sets Loading, calls the lookup on the IO
 * dispatcher, then stores Success with the ticket or Failure with the parsed error.
 */
package taxi.tap30.passenger.feature.ticket.details

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.shared.common.resource.Loading
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.GetTicketDetailsById
import taxi.tap30.passenger.domain.entity.Ticket

class TicketDetailsViewModel(
    private val getTicketDetailsById: GetTicketDetailsById,
    private val errorParser: ErrorParser,
    private val ticketId: String,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<TicketDetailsViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    data class State(
        val ticketDetails: Resource<Ticket> = Empty,
    )

    fun loadTicketDetails(id: String) {
        launch {
            applyState { copy(ticketDetails = Loading) }
            val result = withContext(ioDispatcher()) {
                // runCatching turns a thrown error into a failed result, so the failure branch
                // below handles it.
                runCatching { getTicketDetailsById.getDetails(id) }
            }
            result.onSuccess { ticket ->
                applyState { copy(ticketDetails = Success(ticket)) }
            }
            result.onFailure {
                // The lambda parameter is named _ so that it still refers to the caught error.
                applyState { _ -> copy(ticketDetails = Failure(it, errorParser.parse(it))) }
                it.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        loadTicketDetails(ticketId)
    }
}
