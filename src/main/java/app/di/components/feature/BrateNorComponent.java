/*
 * Component that injects BrateNorController; RideComponent exposes its builder, which takes no
 * modules.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.BrateNorController;

public interface BrateNorComponent {

    void injectTo(BrateNorController brateNorController);

    interface BrateNorComponentBuilder {

        BrateNorComponent build();
    }
}
