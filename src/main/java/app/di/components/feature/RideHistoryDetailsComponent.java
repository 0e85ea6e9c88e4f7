/*
 * Leaf component that injects the ride history details controller, built by RideHistoryComponent's
 * builder with no modules.
 */
package app.di.components.feature;

import taxi.tap30.passenger.feature.history.RideHistoryDetailsController;

public interface RideHistoryDetailsComponent {

    void inject(RideHistoryDetailsController rideHistoryDetailsController);

    interface RideHistoryDetailsComponentBuilder {

        RideHistoryDetailsComponent build();
    }
}
