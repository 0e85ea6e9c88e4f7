/*
 * Injects the ticket main controller and, through ticketComponent(), supplies the builder
 * TicketMessagesBuilder uses to create the ticket messages scope.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.TicketMainController;

public interface TicketMainComponent {

    void injectTo(TicketMainController ticketMainController);

    TicketMessagesComponent.TicketMessagesComponentBuilder ticketComponent();

    interface TicketMainComponentBuilder {

        TicketMainComponent build();
    }
}
