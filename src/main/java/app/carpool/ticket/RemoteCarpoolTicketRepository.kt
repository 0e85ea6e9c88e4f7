/*
 * Serves tickets by calling the remote ticket API and unwrapping the data field of each response
 * into a ticket or a list of tickets.
 */
package app.carpool.ticket

import app.carpool.CarpoolTicket
import app.carpool.CarpoolTicketApi

class RemoteCarpoolTicketRepository(
    private val carpoolTicketApi: CarpoolTicketApi,
) : CarpoolTicketRepository {

    override suspend fun getCarpoolTickets(): List<CarpoolTicket> {
        // Passes the same fixed arguments 1 and 10 on every call, whatever the caller asks for.
        return carpoolTicketApi.getCarpoolTickets(1, 10).data.carpools
    }

    override suspend fun getCarpoolTicket(id: String): CarpoolTicket {
        return carpoolTicketApi.getCarpoolTicket(id).data.ticket
    }

    override suspend fun cancelCarpool(id: String) {
        // The response data is read and then dropped, so the caller gets no result.
        carpoolTicketApi.cancelCarpool(id).data
    }

    override suspend fun getCarpoolTicketByTransactionId(transactionId: String): CarpoolTicket {
        return carpoolTicketApi.getCarpoolTicketByTransactionId(transactionId).data.ticket
    }
}
