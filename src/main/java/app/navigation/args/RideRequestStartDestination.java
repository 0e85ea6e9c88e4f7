/*
 * Picks the first screen of the ride-request navigation from the redesign feature flag: when it is
 * on, the destination selection screen with a bundle of empty request params; when it is off, the
 * origin selection screen with no arguments.
 */
package app.navigation.args;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;

import taxi.tap30.passenger.RequestRideNavigationParams;

import feature.flags.FeatureFlags;
import app.home.viewmodel.ResourceIds;

public final class RideRequestStartDestination implements StartDestinationProvider {
    @Override
    public int startDestination() {
        return FeatureFlags.INSTANCE.isRideRequestRedesignEnabled().getEnabled() ? ResourceIds.select_destination_pre_ride_view : ResourceIds.origin_selection_view;
    }

    @Override
    public Bundle startDestinationBundle() {
        // The flag is read again here, so a change between the two calls would pair one screen
        // with the other screen's bundle.
        if (!FeatureFlags.INSTANCE.isRideRequestRedesignEnabled().getEnabled()) {
            return null;
        }
        return new SelectDestinationScreenArgs(new RequestRideNavigationParams(null, CollectionsKt.emptyList(), null, null, null, 0, false, false, false)).toBundle();
    }
}
