/*
 * Injects nothing itself; it only hands out builders for the in-ride and BrateNor child
 * components.
 */
package app.di.components.feature;

public interface RideComponent {

    InRideComponent.InRideComponentBuilder inRideComponent();

    BrateNorComponent.BrateNorComponentBuilder brateNorComponent();

    interface RideComponentBuilder {

        RideComponent build();
    }
}
