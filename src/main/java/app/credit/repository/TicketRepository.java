package app.credit.repository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.FaqTree;
import taxi.tap30.passenger.domain.entity.NewTicket;
import taxi.tap30.passenger.domain.entity.Ticket;

public interface TicketRepository {
    Object createTicket(NewTicket newTicket, Continuation<? super Unit> continuation);

    /**
     * The count comes back boxed as an Integer through the continuation.
     */
    Object getActiveTicketsCount(Continuation<? super Integer> continuation);

    Object getFaqTree(Continuation<? super FaqTree> continuation);

    Object getTicketById(String ticketId, Continuation<? super Ticket> continuation);

    /**
     * Paged by page index and page size; getTicketById fetches one ticket by its string id.
     */
    Object getTickets(int page, int maxPerPage, Continuation<? super List<Ticket>> continuation);
}
