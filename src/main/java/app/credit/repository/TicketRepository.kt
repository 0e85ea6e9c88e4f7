/*
 * Suspending calls to create a ticket, count active ones, fetch the FAQ tree, and read tickets by
 * id or page.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.domain.entity.Ticket

interface TicketRepository {
    suspend fun createTicket(newTicket: NewTicket)

    suspend fun getActiveTicketsCount(): Int

    suspend fun getFaqTree(): FaqTree

    suspend fun getTicketById(ticketId: String): Ticket

    suspend fun getTickets(page: Int, maxPerPage: Int): List<Ticket>
}
