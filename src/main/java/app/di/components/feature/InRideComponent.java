/*
 * Injects the in-ride controller and parents the waiting-time, cancellation penalty and share-ride
 * components. Its own builder is reached through RideComponent and accepts a BottomSheetModule.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.InRideController;

import app.di.providers.BottomSheetModule;

public interface InRideComponent {

    void injectTo(InRideController inRideController);

    WaitingTimeComponent.WaitingTimeComponentBuilder waitingTimeComponent();

    CancellationPenaltyComponent.CancellationPenaltyComponentBuilder cancellationComponentBuilder();

    ShareRideComponent.ShareRideComponentBuilder shareRideComponentBuilder();

    interface InRideComponentBuilder {

        /**
         * Returns the same builder type, so the module call chains into build().
         */
        InRideComponentBuilder inRideModule(BottomSheetModule waitingTimeModule);

        InRideComponent build();
    }
}
