/*
 * Injects the ticket messages controller and, through ticketMessageDetails(), supplies the builder
 * TicketMessageDetailsBuilder calls to create the details scope.
 */
package app.di.components.feature;

import taxi.tap30.passenger.feature.ticket.message.TicketMessagesController;

public interface TicketMessagesComponent {

    void injectTo(TicketMessagesController ticketMessagesController);

    TicketMessageDetailsComponent.TicketMessageDetailsComponentBuilder ticketMessageDetails();

    interface TicketMessagesComponentBuilder {

        TicketMessagesComponent build();
    }
}
