/*
 * Passes a new ticket to the repository and returns whatever createTicket returns.
 */
package app.usecase.ticket

import app.credit.repository.TicketRepository
import taxi.tap30.passenger.domain.entity.NewTicket

class CreateTicketUseCase(val faqRepository: TicketRepository) {
    suspend fun create(newTicket: NewTicket) = faqRepository.createTicket(newTicket)
}
