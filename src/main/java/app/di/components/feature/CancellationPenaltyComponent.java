/*
 * Injects the cancellation penalty controller. Its builder comes from
 * InRideComponent.cancellationComponentBuilder() and takes no modules before build().
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.CancellationPenaltyController;

public interface CancellationPenaltyComponent {

    void injectTo(CancellationPenaltyController cancellationPenaltyController);

    interface CancellationPenaltyComponentBuilder {

        CancellationPenaltyComponent build();
    }
}
