/*
 * Injects the FAQ question controller and is itself the parent of the send ticket component, whose
 * builder it exposes.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.FaqQuestionController;

public interface FaqQuestionComponent {

    void inject(FaqQuestionController faqQuestionController);

    SendTicketComponent.SendTicketComponentBuilder sendTicketComponent();

    interface FaqQuestionComponentBuilder {
        FaqQuestionComponent build();
    }
}
