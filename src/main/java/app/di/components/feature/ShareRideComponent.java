/*
 * Leaf component that injects the share ride controller; ShareRideBuilder gets its builder from
 * InRideComponent.
 */
package app.di.components.feature;

import taxi.tap30.passenger.feature.shareride.ShareRideController;

public interface ShareRideComponent {
    void inject(ShareRideController shareRideController);

    interface ShareRideComponentBuilder {

        ShareRideComponent build();
    }
}
