/*
 * Carpool tickets are observed as a Flow, set as a list and removed by ticket id.
 */
package app.carpool;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ItemStore {

    Flow<List<CarpoolTicket>> getItems();
    void set(List<CarpoolTicket> carpoolTickets);
    void remove(String ticketId);
}
