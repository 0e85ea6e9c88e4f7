/*
 * Works out which ride preview step comes next from the current selection state. getDestination
 * returns Idle unless both a selected service and an origin are present. Otherwise it checks the
 * steps in a fixed order: guide, passenger count, request option, pickup suggestion, carpool
 * ticket, and finally a plain ride request. The first step that applies is returned. Pickup
 * suggestions come from getPickupSuggestionForRideRequest, which skips any origin already held in
 * shownPickupOrigins. That set is filled by the accept and reject callbacks, so each origin is
 * offered a suggestion at most once for the life of this resolver.
 */
package app.ride.preview.pickup;

import android.content.Context;

import com.zalrerex.cartographer.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PickUpSuggestion;
import taxi.tap30.passenger.ServiceGuideNto;
import taxi.tap30.passenger.datastore.LegacyTorvaVexService;
import taxi.tap30.passenger.datastore.PickUpSuggestions;
import taxi.tap30.passenger.datastore.TorvaVexReceiverInfo;
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription;
import taxi.tap30.passenger.datastore.TorvaVexRequestOption;
import taxi.tap30.passenger.datastore.TorvaVexServiceGuide;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import taxi.tap30.passenger.datastore.TorvaVexServicePrice;
import taxi.tap30.passenger.domain.entity.CarpoolConfig;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.ExtensionsKt;

import app.datastore.ride.HintsStore;
import app.home.viewmodel.SmartLocationMapperKt;
import app.home.viewmodel.StringResources;
import app.home.viewmodel.UserRideRequestOption;
import app.home.torvavex.TorvaVexState;
import app.home.torvavex.TorvaVexSelectionViewModel;
import app.util.LocaleDigitsKt;

/**
 * Decides which ride preview step (guide, passenger count, request option, pickup suggestion,
 * carpool or ride request) follows from the current ride preview state.
 */
public final class TorvaVexDestinationResolver {
    /**
     * Decides whether the guide step applies for the selected service's key.
     */
    public final HintsStore hintsStore;
    /**
     * Used only to build the localized ETA text of a pickup suggestion.
     */
    public final Context appContext;
    /**
     * Origins whose suggestion was accepted or rejected. It only grows here, and membership relies
     * on LatLng equality, so a slightly different origin counts as new.
     */
    public final Set<LatLng> shownPickupOrigins;

    public TorvaVexDestinationResolver(HintsStore hintsStore, Context appContext) {
        this.hintsStore = hintsStore;
        this.appContext = appContext;
        shownPickupOrigins = new LinkedHashSet<>();
    }

    /**
     * Returns null only when passengerCount is null; otherwise it unboxes the count into a
     * RideRequest state.
     */
    public final TorvaVexState.RideRequest createTorvaVex(
            LegacyTorvaVexService.AvailableTorvaVexService service, Integer passengerCount,
            UserRideRequestOption requestOption) {
        TorvaVexState.RideRequest rideRequestState;
        if (passengerCount != null) {
            int count = passengerCount.intValue();
            rideRequestState = new TorvaVexState.RideRequest(service, count, requestOption);
        } else {
            rideRequestState = null;
        }
        return rideRequestState;
    }

    /**
     * Throws if no service is selected, so it must only be called after that check, as
     * getDestination does. It returns false for a null config or a config without a key, and true
     * only when the keys are equal.
     */
    public final boolean matchesCarpoolConfig(TorvaVexSelectionViewModel.State torvaVexState, CarpoolConfig config) {
        LegacyTorvaVexService.AvailableTorvaVexService selectedService = torvaVexState.getSelectedService();
        Intrinsics.checkNotNull(selectedService);
        TorvaVexServiceKey selectedServiceKey = selectedService.getKey();
        TorvaVexServiceKey carpoolServiceKey;
        if (config != null) {
            carpoolServiceKey = config.getTorvaVexKey();
        } else {
            carpoolServiceKey = null;
        }
        return carpoolServiceKey == null ? false
                : selectedServiceKey.equals(carpoolServiceKey);
    }

    public final TorvaVexState getDestination(TorvaVexSelectionViewModel.State torvaVexState, LatLng origin,
            CarpoolConfig config) {
        // Passed on both to the pickup suggestion lookup and to the final ride request.
        int currentPassengerCount = torvaVexState.getCurrentPassengerCount();
        PickUpSuggestion pickupSuggestion;
        // The suggestion is computed for any non-null origin, even when an earlier step wins. It
        // reads but does not modify shownPickupOrigins.
        if (origin != null) {
            pickupSuggestion = getPickupSuggestionForRideRequest(torvaVexState, origin, currentPassengerCount);
        } else {
            pickupSuggestion = null;
        }
        UserRideRequestOption currentOption = torvaVexState.getCurrentOption();
        TorvaVexState destination;
        if (torvaVexState.getSelectedService() != null && origin != null) {
            // The guide step is shown only while it is not yet accepted and the hints store
            // reports a guide for this service key.
            if (!torvaVexState.getAcceptedGuide()
                    && hintsStore.isTorvaVexGuideAvailable(torvaVexState.getSelectedService().getKey())) {
                destination = new TorvaVexState.Guide(torvaVexState.getSelectedService().getGuide());
            } else {
                // Prices that differ in their number of passengers
                List<TorvaVexServicePrice> prices = torvaVexState.getSelectedService().getPrices();
                // Keeps the first price for each passenger count. For example, prices for counts
                // 1, 1 and 2 leave two distinct prices, while 1 and 1 leave one.
                HashSet<Integer> seenPassengerCounts = new HashSet<>();
                ArrayList<TorvaVexServicePrice> distinctPrices = new ArrayList<>();
                for (TorvaVexServicePrice price : prices) {
                    if (seenPassengerCounts.add(price.getNumberOfPassengers())) {
                        distinctPrices.add(price);
                    }
                }
                // Asks for a passenger count only when the service offers at least two different
                // counts and none has been chosen yet. All prices, duplicates included, are mapped
                // for the screen.
                if (distinctPrices.size() >= 2 && torvaVexState.getPassengerCount() == null) {
                    TorvaVexServiceKey serviceKey = torvaVexState.getSelectedService().getKey();
                    List<TorvaVexServicePrice> servicePrices = torvaVexState.getSelectedService().getPrices();
                    // Presized to the list's size.
                    ArrayList priceNtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servicePrices, 10));
                    for (TorvaVexServicePrice price : servicePrices) {
                        priceNtos.add(SmartLocationMapperKt.toNto(price));
                    }
                    destination = new TorvaVexState.PassengerCount(serviceKey, priceNtos);
                } else if (torvaVexState.getOption() == null
                        && torvaVexState.getSelectedService().getRequestOption() != null) {
                    TorvaVexRequestOption requestOption = torvaVexState.getSelectedService().getRequestOption();
                    Intrinsics.checkNotNull(requestOption);
                    // A description option opens the options screen with the service's request
                    // title. The receiver info singleton maps to the ReceiverInfo state, and any
                    // other option type throws.
                    if (requestOption instanceof TorvaVexRequestDescription) {
                        destination = new TorvaVexState.RequestOptions((TorvaVexRequestDescription) requestOption,
                                torvaVexState.getSelectedService().getRequestTitle());
                    } else {
                        if (!Intrinsics.areEqual(requestOption, TorvaVexReceiverInfo.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        destination = TorvaVexState.ReceiverInfo.INSTANCE;
                    }
                } else if (pickupSuggestion != null) {
                    destination = new TorvaVexState.PickupSuggestion(pickupSuggestion);
                } else if (matchesCarpoolConfig(torvaVexState, config)) {
                    LegacyTorvaVexService.AddressWithLocation pickUpLocation = torvaVexState.getSelectedService()
                            .getPickUpLocation();
                    // A service matched as carpool must carry a pickup location, or this throws.
                    Intrinsics.checkNotNull(pickUpLocation);
                    Coordinates pickUpCoordinates = pickUpLocation.getLocation();
                    // Null drop-off entries are dropped before their coordinates are collected.
                    List<LegacyTorvaVexService.AddressWithLocation> dropOffLocations = CollectionsKt
                            .filterNotNull(torvaVexState.getSelectedService().getDropOffLocations());
                    ArrayList<Coordinates> dropOffCoordinates = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(dropOffLocations, 10));
                    for (LegacyTorvaVexService.AddressWithLocation dropOffLocation : dropOffLocations) {
                        dropOffCoordinates.add(dropOffLocation.getLocation());
                    }
                    TorvaVexServiceGuide guideData = torvaVexState.getSelectedService().getGuide().getData();
                    ServiceGuideNto serviceGuide = new ServiceGuideNto(guideData.getTitle(), guideData.getRules());
                    String disclaimer = torvaVexState.getSelectedService().getDisclaimer();
                    String disclaimerText = disclaimer == null ? "" : disclaimer;
                    destination = new TorvaVexState.CarpoolTicket(pickUpCoordinates, dropOffCoordinates, serviceGuide,
                            disclaimerText);
                } else {
                    // The fallback step, built from the current count and option.
                    destination = createTorvaVex(torvaVexState.getSelectedService(), currentPassengerCount,
                            currentOption);
                    // currentPassengerCount is an int and so never null, which means
                    // createTorvaVex returns a state here.
                    Intrinsics.checkNotNull(destination);
                }
            }
        } else {
            // Without a selected service or an origin, nothing can be previewed.
            destination = TorvaVexState.Idle.INSTANCE;
        }
        return destination;
    }

    /**
     * Returns null when there is no selected service, no suggestions, an origin already handled,
     * or no price for passengerCount. Only the first suggestion is used.
     */
    public final PickUpSuggestion getPickupSuggestionForRideRequest(TorvaVexSelectionViewModel.State torvaVexState,
            LatLng origin, int passengerCount) {
        LegacyTorvaVexService.AvailableTorvaVexService selectedService = torvaVexState.getSelectedService();
        if (selectedService != null) {
            List<PickUpSuggestions> pickupSuggestions = selectedService.getPickupSuggestions();
            if (pickupSuggestions == null) {
                pickupSuggestions = CollectionsKt.emptyList();
            }
            if (!pickupSuggestions.isEmpty() && !shownPickupOrigins.contains(origin)) {
                PickUpSuggestions suggestion = CollectionsKt.first(pickupSuggestions);
                // Index of the price for the given passenger count, or -1
                Iterator<TorvaVexServicePrice> iterator = selectedService.getPrices().iterator();
                int priceIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        priceIndex = -1;
                        break;
                    }
                    if (iterator.next().getNumberOfPassengers() == passengerCount) {
                        break;
                    }
                    priceIndex++;
                }
                if (priceIndex == -1) {
                    return null;
                }
                TorvaVexServicePrice price = selectedService.getPrices().get(priceIndex);
                LatLng suggestedLocation = ExtensionsKt.toLatLng(suggestion.getLocation());
                long passengerShare = price.getPassengerShare();
                // Reads the suggestion's price at the same index as the service price. This relies
                // on both price lists following the same passenger-count order.
                long suggestedPassengerShare = suggestion.getPrices().get(priceIndex).getPassengerShare();
                long discount = price.getDiscount();
                long suggestedDiscount = suggestion.getPrices().get(priceIndex).getDiscount();
                Integer eta = suggestion.getEta();
                String etaText;
                // Without an ETA the suggestion carries no text. Otherwise the number is converted
                // by toPersianDigits and inserted into the pickup_suggestion_text string.
                if (eta != null) {
                    int etaValue = eta.intValue();
                    etaText = appContext.getString(StringResources.pickup_suggestion_text,
                            LocaleDigitsKt.toPersianDigits(Integer.valueOf(etaValue), false));
                } else {
                    etaText = null;
                }
                return new PickUpSuggestion(origin, suggestedLocation, passengerShare, suggestedPassengerShare,
                        discount, suggestedDiscount, passengerCount, etaText);
            }
        }
        return null;
    }

    /**
     * Recording the origin stops the same origin from producing another suggestion.
     */
    public final void pickupSuggestionAccepted(LatLng location) {
        shownPickupOrigins.add(location);
    }

    /**
     * Handled exactly like acceptance, so a rejected origin is not offered again either.
     */
    public final void pickupSuggestionRejected(LatLng location) {
        shownPickupOrigins.add(location);
    }
}
