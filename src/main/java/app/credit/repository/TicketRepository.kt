package app.credit.repository

import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.domain.entity.Ticket

interface TicketRepository {
    suspend fun createTicket(newTicket: NewTicket)

    /** The count of the passenger's open tickets. */
    suspend fun getActiveTicketsCount(): Int

    suspend fun getFaqTree(): FaqTree

    suspend fun getTicketById(ticketId: String): Ticket

    suspend fun getTickets(page: Int, maxPerPage: Int): List<Ticket>
}
