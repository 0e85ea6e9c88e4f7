package app.carpool;

import java.util.List;

import n.b.j3.i_2;

/**
 * Tickets are read as a list through getItems, replaced whole by set, and removed one at a time by
 * ticket id.
 */
public interface ItemStore {

    i_2<List<CarpoolTicket>> getItems();
    void set(List<CarpoolTicket> carpoolTickets);
    void remove(String ticketId);
}
