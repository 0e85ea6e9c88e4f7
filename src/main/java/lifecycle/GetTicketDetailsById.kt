package lifecycle

import app.credit.repository.TicketRepository
import app.menu.MenuNotificationsSource
import taxi.tap30.passenger.domain.entity.Ticket

/**
 * Get ticket details by id usecase.
 *
 */
class GetTicketDetailsById(
    private val repository: TicketRepository,
    private val notificationDataStore: MenuNotificationsSource
) {

    /**
     * Get ticket with details with given id.
     */
    suspend fun getDetails(ticketId: String): Ticket {
        val ticket = repository.getTicketById(ticketId)
        // Signalled only after the ticket loads; if getTicketById throws, listeners are not
        // notified.
        notificationDataStore.notificationsChanged()
        return ticket
    }
}
