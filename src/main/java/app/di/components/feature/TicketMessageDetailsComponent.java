/*
 * Leaf of the ticket chain. It injects the ticket message details controller and is built by
 * TicketMessageDetailsBuilder from its parent.
 */
package app.di.components.feature;

import taxi.tap30.passenger.feature.ticket.details.TicketMessageDetailsController;

public interface TicketMessageDetailsComponent {

    void injectTo(TicketMessageDetailsController ticketMessageDetailsController);

    interface TicketMessageDetailsComponentBuilder {

        TicketMessageDetailsComponent build();
    }
}
