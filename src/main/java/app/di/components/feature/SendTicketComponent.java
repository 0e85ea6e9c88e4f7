/*
 * Leaf component that injects the send ticket controller; FaqQuestionComponent hands out its
 * builder.
 */
package app.di.components.feature;

import taxi.tap30.passenger.feature.ticketing.send.SendTicketController;

public interface SendTicketComponent {

    interface SendTicketComponentBuilder {

        SendTicketComponent build();
    }

    void injectTo(SendTicketController sendTicketController);
}
