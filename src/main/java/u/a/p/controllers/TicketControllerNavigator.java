/*
 * Single callback for popping the controller shown for a ticket.
 */
package u.a.p.controllers;

public interface TicketControllerNavigator {
    void popControllerForTicket();
}
