package app.usecase.ticket

import app.credit.repository.TicketRepository
import taxi.tap30.passenger.domain.entity.Ticket

class GetTicketsUseCase(val repository: TicketRepository) {
    // Page size is fixed at 10 tickets; callers choose only the page index.
    suspend fun getTickets(page: Int): List<Ticket> = repository.getTickets(page, 10)
}
