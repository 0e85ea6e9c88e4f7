/*
 * Builds a ride-locations deep link from a ride. The origin and each destination become map
 * coordinates, and the service key comes from whatever ride request is currently active. Waiting
 * time, the return flag and the caller's note are passed through unchanged.
 */
package app.favorite.di;

import com.zalrerex.cartographer.LatLng;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.ExtensionsKt;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition;

import app.ride.ActiveRideRequestSource;

public final class RideDeepLinkFactory {
    public final ActiveRideRequestSource activeRideRequestProvider;

    public RideDeepLinkFactory(ActiveRideRequestSource activeRideRequestSource) {
        Intrinsics.checkNotNullParameter(activeRideRequestSource, (String)"getActiveRideRequest");
        this.activeRideRequestProvider = activeRideRequestSource;
    }

    public final DeepLinkDefinition.RideLocationsSelected createDeepLink(Ride ride, String note) {
        Intrinsics.checkNotNullParameter(ride, (String)"ride");
        LatLng origin = ExtensionsKt.toLatLng(ride.getOrigin().getLocation());
        Iterable<Place> destinations = ride.getDestinations();
        // Presizes the list to the destination count when the iterable is a collection, otherwise
        // to 10. Destinations keep their original order.
        ArrayList<LatLng> destinationLocations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinations, 10));
        for (Place place : destinations) {
            destinationLocations.add(ExtensionsKt.toLatLng(place.getLocation()));
        }
        // The service key is read from the active request source, not from the ride. With no
        // active request it stays null, and the link is built with a null service key.
        TokenizedRequestRideRequestDto tokenizedRequestRideRequestDto = this.activeRideRequestProvider.getActiveRideRequest();
        String serviceKey = null;
        if (tokenizedRequestRideRequestDto != null) {
            serviceKey = tokenizedRequestRideRequestDto.getServiceKey().getKey();
        }
        int waitingTime = ride.getWaitingTime();
        boolean hasReturn = ride.getHasReturn();
        return new DeepLinkDefinition.RideLocationsSelected(origin, destinationLocations, serviceKey, note, waitingTime, hasReturn);
    }
}
