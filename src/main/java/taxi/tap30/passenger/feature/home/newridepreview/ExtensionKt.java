/*
 * Mapping helpers for the ride preview. They turn reserve and service objects into NTO objects and
 * build titled marker pairs for the origin and each destination. One helper attaches a
 * lifecycle-bound listener that reports view visibility or vertical bound changes.
 * createLocationPairs combines toOriginWithTitle and toLocationWithTitle into one LocationPairs.
 * The mappers keep no state; only onViewSizeChangedListener registers callbacks, and it ties them
 * to the owner's resume and pause events.
 */
package taxi.tap30.passenger.feature.home.newridepreview;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalrerex.cartographer.LatLng;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.CarpoolNto;
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto;
import taxi.tap30.passenger.SurgePricingInfoNto;
import taxi.tap30.passenger.datastore.PickUpSuggestions;
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.datastore.TorvaVexServicePrice;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.Currency;
import taxi.tap30.passenger.domain.entity.ExtensionsKt;
import taxi.tap30.passenger.feature.carpool.Carpool;

import app.resource.ids.AddressWithLocation;
import app.resource.ids.TorvaVexServiceNto;
import app.carpool.ReserveInfo;

import app.home.viewmodel.StringResources;
import app.ride.preview.state.mapping.LocationPairs;
import app.ride.preview.state.mapping.LocationWithTitle;
import app.torvavex.TorvaVexService;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import app.ride.setting.pricechange.PriceChangeMapperKt;
import app.ride.setting.pricechange.SurgePricingInfo;
import app.ui.PersianUtils;

public final class ExtensionKt {

    /**
     * Each carpool is converted with toCarpoolNto and kept in its original order. The title comes
     * from reserveInfo, and the remaining arguments are passed through unchanged.
     */
    public static final CarpoolTicketTorvaVexNto toCarpoolTicketTorvaVexNto(ReserveInfo reserveInfo, Coordinates origin, List<Coordinates> destinations, String torvaVexServiceConfigTitle, String iconUrl, String disclaimer, String currency) {
        Intrinsics.checkNotNullParameter(reserveInfo, "$this$toCarpoolTicketTorvaVexNto");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(torvaVexServiceConfigTitle, "torvaVexServiceConfigTitle");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(disclaimer, "disclaimer");
        Intrinsics.checkNotNullParameter(currency, "currency");
        String title = reserveInfo.getTitle();
        Iterable<Carpool> carpools = reserveInfo.getCarpools();
        // collectionSizeOrDefault uses the real size when carpools is a Collection, and otherwise
        // 10, as the initial capacity.
        ArrayList<CarpoolNto> carpoolNtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carpools, 10));
        Iterator<Carpool> it = carpools.iterator();
        while (it.hasNext()) {
            Carpool carpool = it.next();
            carpoolNtos.add(TorvaVexViewExtensionsKt.toCarpoolNto(carpool));
        }
        return new CarpoolTicketTorvaVexNto(title, torvaVexServiceConfigTitle, carpoolNtos, origin, destinations, iconUrl, disclaimer, currency);
    }

    // Notifies on visibility or vertical layout changes while the owner is resumed; the observer removes itself on pause.
    public static final void onViewSizeChangedListener(final View $this$onViewSizeChangedListener, final LifecycleOwner lifecycleOwner, final Function0<Unit> onChange) {
        Intrinsics.checkNotNullParameter($this$onViewSizeChangedListener, "$this$onViewSizeChangedListener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        // The anonymous observer keeps the view and onChange reachable until it removes itself.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            // Both fields are set on resume and read on pause, so the same listener instances that
            // were added get removed.
            public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
            public View.OnLayoutChangeListener layoutChangeListener;

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public final void onStart() {
                final View view = $this$onViewSizeChangedListener;
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Starts at 0, the value of View.VISIBLE. A view already visible at the first
                    // layout therefore does not fire, while a GONE view (8) fires once and records
                    // 8.
                    public int previousVisibility;

                    @Override
                    public void onGlobalLayout() {
                        // Global layout runs on every layout pass of the tree, so only a change in
                        // this view's visibility reaches onChange.
                        if (view.getVisibility() != this.previousVisibility) {
                            this.previousVisibility = view.getVisibility();
                            onChange.invoke();
                        }
                    }
                };
                View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Horizontal-only moves are ignored. For example, top 0 to 0 with bottom
                        // 300 to 450 fires, but left 0 to 20 with top and bottom unchanged does
                        // not.
                        if (top == oldTop && bottom == oldBottom) {
                            return;
                        }
                        onChange.invoke();
                    }
                };
                // Each resume builds fresh listeners and overwrites the fields.
                view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                this.globalLayoutListener = onGlobalLayoutListener;
                view.addOnLayoutChangeListener(onLayoutChangeListener);
                this.layoutChangeListener = onLayoutChangeListener;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onStop() {
                $this$onViewSizeChangedListener.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
                $this$onViewSizeChangedListener.removeOnLayoutChangeListener(this.layoutChangeListener);
                // Once removed, the observer gets no later ON_RESUME, so onChange stops for good
                // unless onViewSizeChangedListener is called again.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Copies each service field into a TorvaVexServiceNto. Surge info is mapped with
     * toSurgePricingNto or left null. The pickup location is rebuilt as the resource-ids
     * AddressWithLocation or left null. Drop-offs are converted one by one, and a null list stays
     * null. Welcome items pass through as they are.
     */
    public static final TorvaVexServiceNto toNto(TorvaVexService torvaVexService) {
        SurgePricingInfoNto surgePricingInfoNto;
        Intrinsics.checkNotNullParameter(torvaVexService, "$this$toNto");
        TorvaVexServiceConfig torvaVexServiceConfig = torvaVexService.getTorvaVexServiceConfig();
        Currency currency = torvaVexService.getCurrency();
        TorvaVexServiceKey key = torvaVexService.getKey();
        boolean isAvailable = torvaVexService.isAvailable();
        String notAvailableText = torvaVexService.getNotAvailableText();
        String disclaimer = torvaVexService.getDisclaimer();
        String subtitle = torvaVexService.getSubtitle();
        List<TorvaVexServicePrice> prices = torvaVexService.getPrices();
        List<PickUpSuggestions> pickupSuggestions = torvaVexService.getPickupSuggestions();
        SurgePricingInfo surgePricingInfo = torvaVexService.getSurgePricingInfo();
        if (surgePricingInfo == null) {
            surgePricingInfoNto = null;
        } else {
            surgePricingInfoNto = PriceChangeMapperKt.toSurgePricingNto(surgePricingInfo);
        }
        app.home.viewmodel.AddressWithLocation pickUpLocation = torvaVexService.getPickUpLocation();
        AddressWithLocation nto = null;
        if (pickUpLocation != null) {
            nto = new AddressWithLocation(pickUpLocation.getAddress(), pickUpLocation.getLocation());
        }
        Iterable<app.home.viewmodel.AddressWithLocation> dropOffLocations = torvaVexService.getDropOffLocations();
        List<AddressWithLocation> dropOffNtos = null;
        if (dropOffLocations != null) {
            ArrayList<AddressWithLocation> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dropOffLocations, 10));
            Iterator<app.home.viewmodel.AddressWithLocation> it = dropOffLocations.iterator();
            while (it.hasNext()) {
                app.home.viewmodel.AddressWithLocation dropOffLocation = it.next();
                // Null entries stay null in the same position, so indexes still line up with the
                // source list.
                destination.add(dropOffLocation == null ? null : new AddressWithLocation(dropOffLocation.getAddress(), dropOffLocation.getLocation()));
            }
            dropOffNtos = destination;
        }
        return new TorvaVexServiceNto(torvaVexServiceConfig, currency, key, isAvailable, notAvailableText, disclaimer, subtitle, prices, pickupSuggestions, surgePricingInfoNto, nto, dropOffNtos, torvaVexService.getWelcomeItems());
    }

    /**
     * Returns the origin marker, titled with the localized origin string, plus an optional address
     * marker. The second element is null when addressWithLocation is null.
     */
    public static final Pair<LocationWithTitle, LocationWithTitle> toOriginWithTitle(Coordinates coordinates, Context context, app.home.viewmodel.AddressWithLocation addressWithLocation) {
        Intrinsics.checkNotNullParameter(coordinates, "$this$toOriginWithTitle");
        Intrinsics.checkNotNullParameter(context, "context");
        LatLng originLatLng = ExtensionsKt.toLatLng(coordinates);
        String string = context.getString(StringResources.origin_marker_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.origin_marker_title)");
        // The third value is String.valueOf(coordinates), so it follows Coordinates.toString.
        LocationWithTitle originMarker = new LocationWithTitle(originLatLng, string, String.valueOf(coordinates));
        LocationWithTitle locationWithTitle = null;
        if (addressWithLocation != null) {
            LatLng latLng = ExtensionsKt.toLatLng(addressWithLocation.getLocation());
            String address = addressWithLocation.getAddress();
            String valueOf = String.valueOf(addressWithLocation.getLocation());
            locationWithTitle = new LocationWithTitle(latLng, address, valueOf);
        }
        return new Pair<>(originMarker, locationWithTitle);
    }

    /**
     * Produces one pair per destination, in list order. Each pair holds the destination marker
     * and, where available, its address marker.
     */
    public static final List<Pair<LocationWithTitle, LocationWithTitle>> toLocationWithTitle(List<Coordinates> list, Context context, List<app.home.viewmodel.AddressWithLocation> addressList) {
        Intrinsics.checkNotNullParameter(list, "$this$toLocationWithTitle");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<Pair<LocationWithTitle, LocationWithTitle>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Coordinates coordinates : list) {
            int nextIndex = index + 1;
            // index can only go negative after int overflow, and throwIndexOverflow raises an
            // exception then.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LatLng latLng = ExtensionsKt.toLatLng(coordinates);
            String string;
            // One destination gets the singular title. With three destinations, titles are built
            // from getOrdinal(1), getOrdinal(2) and getOrdinal(3), because nextIndex is index plus
            // one.
            if (list.size() == 1) {
                string = context.getString(StringResources.destination_marker_title_singular);
            } else {
                string = context.getString(StringResources.destination_marker_title, PersianUtils.Companion.getOrdinal(nextIndex));
            }
            Intrinsics.checkNotNullExpressionValue(string, "if (this@toLocationWithT\u2026ex + 1)\n                )");
            LocationWithTitle from = new LocationWithTitle(latLng, string, String.valueOf(coordinates));
            LocationWithTitle address = null;
            // Addresses are only paired when there is exactly one per destination.
            if (addressList != null) {
                // For example, two destinations with three addresses give a null second element in
                // both pairs.
                List<app.home.viewmodel.AddressWithLocation> matchingAddresses = addressList.size() == list.size() ? addressList : null;
                if (matchingAddresses != null) {
                    app.home.viewmodel.AddressWithLocation addressWithLocation = matchingAddresses.get(index);
                    // A null entry in a list of matching size leaves only that destination without
                    // an address.
                    if (addressWithLocation != null) {
                        address = new LocationWithTitle(ExtensionsKt.toLatLng(addressWithLocation.getLocation()), addressWithLocation.getAddress(), String.valueOf(addressWithLocation.getLocation()));
                    }
                }
            }
            result.add(new Pair<>(from, address));
            index = nextIndex;
        }
        return result;
    }

    /**
     * originLocation and destinationLocation may be null, and each then yields null address
     * markers.
     */
    public static final LocationPairs createLocationPairs(Context context, Coordinates origin, List<Coordinates> destinations, app.home.viewmodel.AddressWithLocation originLocation, List<app.home.viewmodel.AddressWithLocation> destinationLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        return new LocationPairs(toOriginWithTitle(origin, context, originLocation), toLocationWithTitle(destinations, context, destinationLocation));
    }
}
