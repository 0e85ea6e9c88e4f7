package app.carpool.ticket;

import java.util.List;

import app.carpool.CarpoolTicket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository for managing Carpool Tickets.
 * This interface defines methods to interact with carpool tickets.
 */
public interface CarpoolTicketRepository {

    /**
     * Cancels a carpool with the given ID.
     * @param carpoolId The ID of the carpool to be canceled.
     */
    Object cancelCarpool(String carpoolId, Continuation<? super Unit> continuation);

    /**
     * Retrieves a list of carpool tickets.
     * @return A list of CarpoolTicket objects.
     */
    Object getCarpoolTickets(Continuation<? super List<CarpoolTicket>> continuation);

    /**
     * Retrieves a carpool ticket by its transaction ID.
     * @param transactionId The transaction ID of the carpool ticket.
     * @return The CarpoolTicket object.
     */
    Object getCarpoolTicketByTransactionId(String transactionId, Continuation<? super CarpoolTicket> continuation);

    /**
     * Retrieves a carpool ticket by its ID.
     * @param carpoolId The ID of the carpool ticket.
     * @return The CarpoolTicket object.
     */
    Object getCarpoolTicket(String carpoolId, Continuation<? super CarpoolTicket> continuation);
}
