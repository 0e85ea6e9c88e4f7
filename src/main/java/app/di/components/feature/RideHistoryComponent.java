/*
 * Injects the ride history controller and parents the ride history details component, whose
 * builder it exposes; its own builder comes from LoggedInComponent.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.RideHistoryController;

public interface RideHistoryComponent {

    void inject(RideHistoryController rideHistoryController);

    RideHistoryDetailsComponent.RideHistoryDetailsComponentBuilder rideHistoryDetailsComponent();

    interface RideHistoryComponentBuilder {

        RideHistoryComponent build();
    }
}
