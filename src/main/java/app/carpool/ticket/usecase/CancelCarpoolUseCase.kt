/*
 * Cancels a carpool through the ticket repository, then tells the carpool store that carpools
 * changed.
 */
package app.carpool.ticket.usecase

import app.carpool.ticket.CarpoolTicketRepository
import app.carpool3.CarpoolRepository

class CancelCarpoolUseCase(
    private val carpoolDataStore: CarpoolRepository,
    private val carpoolRepository: CarpoolTicketRepository,
) {
    suspend fun cancelCarpool(id: String) {
        carpoolRepository.cancelCarpool(id)
        // Runs only after the cancel call returns, so if that call throws, no update is signalled.
        carpoolDataStore.carpoolsUpdated()
    }
}
