package carpool.prebook

import app.carpool.CarpoolRepository
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse

/**
 * Use case for submitting a carpool ticket request.
 *
 * After the ticket is submitted, the carpool data store is told that carpools were updated.
 */
class SubmitCarpoolUseCase(
    private val carpoolRepository: CarpoolRepository,
    private val carpoolDataStore: app.carpool3.CarpoolRepository,
) {
    /**
     * Submits a carpool ticket.
     *
     * @param submitCarpool The carpool ticket details
     * @return The response of the repository
     */
    suspend fun submitCarpoolTicket(submitCarpool: SubmitCarpool): SubmitCarpoolResponse {
        // The update notice runs only if the submit call returns. If it throws, the data store is
        // not told and the exception reaches the caller.
        return carpoolRepository.submitCarpoolTicket(submitCarpool).also {
            // Notify the data store that the carpools changed
            carpoolDataStore.carpoolsUpdated()
        }
    }
}
