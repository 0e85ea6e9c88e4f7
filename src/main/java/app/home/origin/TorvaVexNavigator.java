/*
 * Moves the user from origin selection to destination selection or to the TorvaVex view through
 * one NavController. It reads the origin screen's OriginScreenParams and, in newOriginSelected, a
 * pending RideLocationsSelected deep link from DeepLinkHandler. newOriginSelected decides whether
 * destinations are already known and so whether destination picking can be skipped.
 * newOnBackPressed pops the current entry and may reopen the TorvaVex view from the saved trip.
 * originDestinationSelected converts LatLngs with CoordinatesMapper and opens the TorvaVex view
 * directly. Waiting time and the return flag are passed unchanged to whichever screen is opened.
 */
package app.home.origin;

import androidx.navigation.NavController;

import com.zalrerex.cartographer.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.deeplink.DeepLinkHandler;
import app.home.viewmodel.HomeViewModel;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import app.home.viewmodel.SmartLocationMapperKt;

import taxi.tap30.passenger.DestinationScreenParams;
import taxi.tap30.passenger.OriginPoiNto;
import taxi.tap30.passenger.OriginScreenParams;
import taxi.tap30.passenger.TorvaVexRequestData;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.CoreModelsKt;
import taxi.tap30.passenger.domain.entity.PoiItem;
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition;

public final class TorvaVexNavigator {

    public final NavController navController;
    /**
     * Only newOriginSelected reads it, for a deep link that supplies destinations.
     */
    public final DeepLinkHandler deepLinkDataStore;

    public TorvaVexNavigator(NavController navController, DeepLinkHandler deepLinkDataStore) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(deepLinkDataStore, "deepLinkDataStore");
        this.navController = navController;
        this.deepLinkDataStore = deepLinkDataStore;
    }

    /**
     * Always pops the back stack first. It returns null, with only the pop done, when there is no
     * origin or no non-empty destination list. Otherwise it opens the TorvaVex view rebuilt from
     * the saved origin, destinations, waiting time and return flag, and returns TRUE, so TRUE
     * means a new screen was opened.
     */
    public final Boolean newOnBackPressed(SelectOriginScreenArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.navController.popBackStack();
        OriginScreenParams params = args.getParams();
        // Without an origin there is nothing to rebuild.
        if ((params == null ? null : params.getOrigin()) == null) {
            return null;
        }
        OriginScreenParams currentParams = args.getParams();
        List<Coordinates> currentDestinations;
        if (!(currentParams == null || (currentDestinations = currentParams.getDestinations()) == null)) {
            if (!currentDestinations.isEmpty()) {
                NavController navController = this.navController;
                PassengerNavDirections.Companion companion = PassengerNavDirections.Companion;
                OriginScreenParams paramsForOrigin = args.getParams();
                // These not-null checks pass because params, origin and destinations were checked
                // above, as long as getParams returns the same object each time.
                Intrinsics.checkNotNull(paramsForOrigin);
                Coordinates origin = paramsForOrigin.getOrigin();
                Intrinsics.checkNotNull(origin);
                OriginScreenParams paramsForDestinations = args.getParams();
                Intrinsics.checkNotNull(paramsForDestinations);
                List<Coordinates> destinations = paramsForDestinations.getDestinations();
                OriginScreenParams paramsForWaitingTime = args.getParams();
                Intrinsics.checkNotNull(paramsForWaitingTime);
                int waitingTime = paramsForWaitingTime.getWaitingTime();
                OriginScreenParams paramsForReturn = args.getParams();
                Intrinsics.checkNotNull(paramsForReturn);
                boolean hasReturn = paramsForReturn.getHasReturn();
                // The service key is null here, unlike originDestinationSelected, which passes one
                // through.
                navController.navigate(companion.actionToTorvaVexView(new TorvaVexRequestData(origin, destinations, null, waitingTime, hasReturn)));
                return Boolean.TRUE;
            }
        }
        return null;
    }

    /**
     * The tapped location becomes the origin. When item is non-null, its id, title and location
     * are forwarded to destination selection as the origin POI.
     */
    public final void newOriginSelected(SelectOriginScreenArgs args, PoiItem.CircledPoiItem item, LatLng location) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(location, "location");
        OriginScreenParams params = args.getParams();
        Coordinates origin = params == null ? null : params.getOrigin();
        boolean selectDestination = true;
        boolean hasOrigin = origin != null;
        List<Coordinates> screenDestinations;
        // True only when params exist, have a destination list, and that list is non-empty.
        boolean hasDestinations = !(params != null && (screenDestinations = params.getDestinations()) != null ? screenDestinations.isEmpty() : true);
        int waitingTime = params == null ? 0 : params.getWaitingTime();
        boolean hasReturn = params == null ? false : params.getHasReturn();
        DeepLinkDefinition definition = this.deepLinkDataStore.currentDeepLink();
        List<Coordinates> list = null;
        // Any deep link of another kind is treated as absent.
        if (!(definition instanceof DeepLinkDefinition.RideLocationsSelected)) {
            definition = null;
        }
        DeepLinkDefinition.RideLocationsSelected rideLocationsSelected = (DeepLinkDefinition.RideLocationsSelected) definition;
        List<LatLng> deepLinkDestinations = rideLocationsSelected == null ? null : rideLocationsSelected.getDestinations();
        List<Coordinates> destinations = params == null ? null : params.getDestinations();
        // Destinations from the screen win; otherwise fall back to a pending deep link's destinations.
        if (destinations != null) {
            list = destinations;
        } else if (deepLinkDestinations != null) {
            // The list is presized to the deep link's size, with 10 used only when it is not a
            // Collection, and each LatLng is converted to Coordinates in order.
            ArrayList<Coordinates> destinationCoordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deepLinkDestinations, 10));
            for (LatLng lng : deepLinkDestinations) {
                destinationCoordinates.add(CoreModelsKt.toLatLng(lng));
            }
            list = destinationCoordinates;
        }
        // With neither source present the list is empty rather than null, so the size checks below
        // are safe.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // When an origin was already set, the current entry is popped first, so the next screen
        // replaces it instead of stacking on top.
        if (hasOrigin) {
            this.navController.popBackStack();
        }
        // Destination picking is skipped when the screen had a non-empty destination list, or when
        // a deep link supplied one, even an empty one.
        if (hasDestinations || deepLinkDestinations != null) {
            selectDestination = false;
        }
        if (selectDestination) {
            // The fourth DestinationScreenParams argument is the last destination, or the tapped
            // location when the list is empty; with destinations [A, B] it is B.
            this.navController.navigate(PassengerNavDirections.Companion.actionGlobalDestinationSelectionView(null, item == null ? null : item.getId(), new DestinationScreenParams(CoreModelsKt.toLatLng(location), list, null, list.isEmpty() ? CoreModelsKt.toLatLng(location) : list.get(list.size() - 1), waitingTime, hasReturn), item == null ? null : new OriginPoiNto(item.getAdditionalInfo().getTitle(), item.getId(), SmartLocationMapperKt.toCoordinateNto(item.getLocation()))));
            return;
        }
        NavController navController = this.navController;
        // The TorvaVex view opens directly, with the tapped location as origin and no service key.
        navController.navigate(PassengerNavDirections.Companion.actionToTorvaVexView(new TorvaVexRequestData(CoreModelsKt.toLatLng(location), list, null, waitingTime, hasReturn)));
    }

    /**
     * Maps the origin and each destination in order through CoordinatesMapper, then opens the
     * TorvaVex view with the given service key. currentState is only null-checked.
     */
    public final void originDestinationSelected(LatLng origin, List<LatLng> destinations, TorvaVexServiceKey serviceKey, int waitingTime, boolean hasReturn, HomeViewModel.State currentState) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        NavController navController = this.navController;
        PassengerNavDirections.Companion companion = PassengerNavDirections.Companion;
        Coordinates coordinates = CoordinatesMapper.toCoordinates(origin);
        ArrayList<Coordinates> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinations, 10));
        Iterator<LatLng> iterator = destinations.iterator();
        while (iterator.hasNext()) {
            list.add(CoordinatesMapper.toCoordinates(iterator.next()));
        }
        navController.navigate(companion.actionToTorvaVexView(new TorvaVexRequestData(coordinates, list, serviceKey, waitingTime, hasReturn)));
    }
}
