/*
 * Wraps FaqApi calls for tickets and the FAQ tree, taking each response's data and mapping it to
 * domain entities. It also keeps an in-memory list of ticket ids not yet seen. getTickets adds
 * unseen ids from every page it loads, and getTicketById removes the id of the ticket it fetches.
 */
package app.data.repository

import app.credit.repository.TicketRepository
import app.mapper.toFaqTree
import app.mapper.toTicket
import taxi.tap30.api.FaqApi
import taxi.tap30.api.NewTicketRequestDto
import taxi.tap30.api.toDto
import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.domain.entity.Ticket

class RemoteFaqRepository constructor(private val faqApi: FaqApi) : TicketRepository {
    /**
     * Holds each id at most once because adding checks contains first; ids stay in the order they
     * were first added.
     */
    private val unseenTicketIds = mutableListOf<String>()
    fun addUnseenTicketId(ticketId: String) {
        if (unseenTicketIds.contains(ticketId).not()) {
            unseenTicketIds.add(ticketId)
        }
    }

    fun removeUnseenTicketId(ticketId: String) {
        if (unseenTicketIds.contains(ticketId)){
            unseenTicketIds.remove(ticketId)
        }
    }

    override suspend fun createTicket(newTicket: NewTicket) {
        faqApi.createTicket(NewTicketRequestDto(newTicket.toDto()))
    }

    override suspend fun getActiveTicketsCount(): Int {
        val response = faqApi.getActiveTicketsCount()
        val dto = response.data
        return dto.count
    }

    override suspend fun getFaqTree(): FaqTree {
        val response = faqApi.getFaqTree()
        val dto = response.data
        return dto.toFaqTree()
    }

    override suspend fun getTicketById(ticketId: String): Ticket {
        val response = faqApi.getTicketById(ticketId)
        val dto = response.data
        val result = dto.ticket.toTicket()
        // Fetching a single ticket counts as viewing it, so its id leaves the unseen list even if
        // it was never added.
        removeUnseenTicketId(result.id)
        return result
    }

    override suspend fun getTickets(page: Int, limit: Int): List<Ticket> {
        // FaqApi takes limit before page, the reverse of this method's parameter order.
        val response = faqApi.getTickets(limit, page)
        val dto = response.data
        // also returns the mapped list unchanged; the inner pass only records ids of tickets whose
        // seen flag is false.
        return dto.tickets.map { it.toTicket() }.also {
            it.map { item ->
                if (item.seen.not()) addUnseenTicketId(item.id)
            }
        }
    }
}
