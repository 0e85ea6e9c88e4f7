/*
 * Carpool ticket operations: cancel by carpool id, list all tickets, or fetch one by carpool id or
 * transaction id.
 */
package app.carpool.ticket

import app.carpool.CarpoolTicket

interface CarpoolTicketRepository {
    suspend fun cancelCarpool(carpoolId: String)

    suspend fun getCarpoolTickets(): List<CarpoolTicket>

    suspend fun getCarpoolTicketByTransactionId(transactionId: String): CarpoolTicket

    suspend fun getCarpoolTicket(carpoolId: String): CarpoolTicket
}
