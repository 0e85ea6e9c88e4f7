/*
 * Submits a new ticket through the create use case and reports progress and outcome in
 * sendingTicketState. Each call resets it to Idle, runs creation on the IO dispatcher inside
 * runCatching, then stores Success or a Failure with the parsed error. Empty means nothing has
 * been sent yet.
 */
package app.ticket.send

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.usecase.ticket.CreateTicketUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.NewTicket

class SendTicketViewModel(
  private val createTicket: CreateTicketUseCase,
  private val errorParser: ErrorParser,
  coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<SendTicketViewModel.State>(
  State(), coroutineDispatcherProvider
) {

  fun createTicket(newTicket: NewTicket) {
    launch {
      applyState { copy(sendingTicketState = Idle) }
      withContext(ioDispatcher()) { runCatching { createTicket.create(newTicket) } }
        .onSuccess {
          // Success holds the ticket that was passed in, and whatever create returns is not kept.
          applyState { copy(sendingTicketState = Success(newTicket)) }
        }
        .onFailure { it.printStackTrace() }
        .onFailure { t ->
          applyState { copy(sendingTicketState = Failure(t, errorParser.parse(t))) }
        }
    }
  }

  data class State(val sendingTicketState: Resource<NewTicket> = Empty)
}
