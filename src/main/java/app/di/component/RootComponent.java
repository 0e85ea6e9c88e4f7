/*
 * Root of the screen component tree. It injects the two activities and hands out builders for the
 * logged-in, support-and-ticketing and two FAQ child components.
 */
package app.di.component;

import taxi.tap30.passenger.ControllerActivity;
import taxi.tap30.passenger.RideActivity;

import app.di.components.feature.FaqQuestionComponent;
import app.di.components.feature.FaqSubcategoryComponent;
import app.di.components.feature.LoggedInComponent;
import app.di.components.feature.TicketMainComponent;
import app.di.providers.EmptyModuleA;

public interface RootComponent {

    void injectTo(RideActivity rideActivity);

    void injectTo(ControllerActivity controllerActivity);

    LoggedInComponent.LoggedInComponentBuilder loggedInComponent();

    /**
     * Builds TicketMainComponent, the parent from which SupportAndTicketingBuilder.createComponent
     * derives its component.
     */
    TicketMainComponent.TicketMainComponentBuilder supportAndTicketingComponent();

    FaqSubcategoryComponent.FaqSubcategoryComponentBuilder faqSubcategoryComponent();

    FaqQuestionComponent.FaqQuestionComponentBuilder faqQuestionComponent();

    interface RootComponentBuilder {

        /**
         * Returns the builder itself, so setting the module and calling build() can be chained in
         * one expression.
         */
        RootComponentBuilder rootModule(EmptyModuleA rootModule);

        RootComponent build();
    }
}
