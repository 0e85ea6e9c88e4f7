/*
 * Converts the raw ride-option response into the domain model the home screen shows. toTorvaVex
 * walks each service of the response in order and looks up its welcome items, guide hint and
 * display config by service key. It hands these to toTorvaVexService, which builds an available or
 * unavailable service entry, and then wraps the list with credit, currency and the response's
 * route and pricing fields. toAddressWithLocation and toNto are small field-by-field copies used
 * for locations and welcome item lists.
 */
package app.home.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.api.Hint;
import taxi.tap30.passenger.TorvaVexWelcomeItemNto;
import taxi.tap30.passenger.datastore.LegacyTorvaVex;
import taxi.tap30.passenger.datastore.LegacyTorvaVexService;
import taxi.tap30.passenger.datastore.TorvaVexReceiverInfo;
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem;
import taxi.tap30.passenger.domain.entity.CreditData;
import taxi.tap30.passenger.domain.entity.Currency;
import taxi.tap30.passenger.domain.entity.Place;

public final class TorvaVexMapperKt {
    public static final LegacyTorvaVexService.AddressWithLocation toAddressWithLocation(AddressWithLocation addressWithLocation) {
        Intrinsics.checkNotNullParameter(addressWithLocation, "$this$toAddressWithLocation");
        return new LegacyTorvaVexService.AddressWithLocation(addressWithLocation.getAddress(), addressWithLocation.getLocation());
    }

    public static final TorvaVexWelcomeItemNto toNto(List<TorvaVexWelcomeItem> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toNto");
        // Presized to the input size, falling back to 10 when the input is not a Collection; one
        // Item is added per welcome item, keeping order.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<TorvaVexWelcomeItem> it = list.iterator();
        while (it.hasNext()) {
            TorvaVexWelcomeItem next = it.next();
            items.add(new TorvaVexWelcomeItemNto.Item(next.getTitle(), next.getDescription(), next.getImageUrl()));
        }
        return new TorvaVexWelcomeItemNto(items);
    }

    public static final LegacyTorvaVex toTorvaVex(LegacyTorvaVexDto legacyTorvaVexDto, Map<TorvaVexServiceKey, ? extends List<TorvaVexWelcomeItem>> welcomeItemsMap, Map<TorvaVexServiceKey, Hint.GuideHint> guideConfigs, Map<TorvaVexServiceKey, TorvaVexServiceConfig> serviceConfigs, CreditData credit, Currency currency, boolean showEta) {
        Intrinsics.checkNotNullParameter(legacyTorvaVexDto, "$this$toTorvaVex");
        Intrinsics.checkNotNullParameter(welcomeItemsMap, "welcomeItemsMap");
        Intrinsics.checkNotNullParameter(guideConfigs, "guideConfigs");
        Intrinsics.checkNotNullParameter(serviceConfigs, "serviceConfigs");
        Intrinsics.checkNotNullParameter(credit, "credit");
        Intrinsics.checkNotNullParameter(currency, "currency");
        String token = legacyTorvaVexDto.getToken();
        Place origin = legacyTorvaVexDto.getOrigin();
        List<Place> destinations = legacyTorvaVexDto.getDestinations();
        List<LegacyTorvaVexServiceDto> services = legacyTorvaVexDto.getServices();
        ArrayList mappedServices = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
        for (LegacyTorvaVexServiceDto legacyTorvaVexServiceDto : services) {
            // The DTO's key string is wrapped as a TorvaVexServiceKey and boxed for each map
            // lookup, since the maps are keyed by the boxed form.
            String serviceKey = TorvaVexServiceKey.constructor_impl(legacyTorvaVexServiceDto.getKey());
            // Welcome items and guide hints are optional: a missing key gives null here, which
            // toTorvaVexService turns into an empty list or an absent guide.
            List<TorvaVexWelcomeItem> list = welcomeItemsMap.get(TorvaVexServiceKey.box_impl(serviceKey));
            Hint.GuideHint guideHint = guideConfigs.get(TorvaVexServiceKey.box_impl(serviceKey));
            // Unlike the two lookups above, a service config is required: MapsKt.getValue throws
            // NoSuchElementException when serviceConfigs has no entry for the key, which aborts
            // the whole mapping.
            TorvaVexServiceConfig torvaVexServiceConfig = (TorvaVexServiceConfig) MapsKt.getValue(serviceConfigs, TorvaVexServiceKey.box_impl(serviceKey));
            mappedServices.add(toTorvaVexService(legacyTorvaVexServiceDto, list, guideHint, torvaVexServiceConfig, currency, showEta));
        }
        // Service order in the result matches the order in the response; credit and currency come
        // from the caller, not the DTO.
        return new LegacyTorvaVex(credit, token, origin, destinations, mappedServices, legacyTorvaVexDto.getSurgePricingInfo(), legacyTorvaVexDto.getAnonymousCall(), legacyTorvaVexDto.getTimeToLive(), currency, legacyTorvaVexDto.getWaitingTime(), legacyTorvaVexDto.getHasReturn());
    }

    /**
     * guideHint and list may be null, while config and currency may not. With showEta false, the
     * ETA slot of the available variant gets null while subtitle and locations are filled from the
     * DTO.
     */
    public static final LegacyTorvaVexService toTorvaVexService(LegacyTorvaVexServiceDto legacyTorvaVexServiceDto, List<TorvaVexWelcomeItem> list, Hint.GuideHint guideHint, TorvaVexServiceConfig config, Currency currency, boolean showEta) {
        LegacyTorvaVexService torvaVexService;
        Intrinsics.checkNotNullParameter(legacyTorvaVexServiceDto, "$this$toTorvaVexService");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // In both branches, a missing guide hint yields a Guide marked absent, and missing welcome
        // items become an empty list. If the config has receiver info, the request description is
        // replaced by the TorvaVexReceiverInfo singleton.
        if (legacyTorvaVexServiceDto.isAvailable()) {
            // With the ETA shown, subtitle and pick-up/drop-off locations are left out
            torvaVexService = new LegacyTorvaVexService.AvailableTorvaVexService(TorvaVexServiceKey.box_impl(legacyTorvaVexServiceDto.getKey()), config.getTitle(), legacyTorvaVexServiceDto.getPrices(), config.getIconUrl(), new LegacyTorvaVexService.Guide(guideHint != null, config.getGuide()), legacyTorvaVexServiceDto.getFeaturesConfig(), list == null ? CollectionsKt.emptyList() : list, legacyTorvaVexServiceDto.getPickupSuggestions(), legacyTorvaVexServiceDto.getDestinationsLimit(), config.getRequestTitle(), currency, config.getColor(), legacyTorvaVexServiceDto.getDisclaimer(), config.getReceiverInfo() != null ? TorvaVexReceiverInfo.INSTANCE : legacyTorvaVexServiceDto.getRequestDescription(), showEta ? null : legacyTorvaVexServiceDto.getSubtitle(), (showEta || legacyTorvaVexServiceDto.getPickUpLocation() == null) ? null : toAddressWithLocation(legacyTorvaVexServiceDto.getPickUpLocation()), showEta ? CollectionsKt.emptyList() : legacyTorvaVexServiceDto.getDropOffLocations() != null ? CollectionsKt.map(legacyTorvaVexServiceDto.getDropOffLocations(), new Function1<AddressWithLocation, LegacyTorvaVexService.AddressWithLocation>() {
                @Override
                public final LegacyTorvaVexService.AddressWithLocation invoke(AddressWithLocation addressWithLocation) {
                    // Null entries in the drop-off list stay null rather than being skipped, so
                    // the mapped list keeps the same length and positions; a null drop-off list
                    // itself becomes an empty list.
                    return addressWithLocation != null ? TorvaVexMapperKt.toAddressWithLocation(addressWithLocation) : null;
                }
            }) : CollectionsKt.emptyList(), showEta ? legacyTorvaVexServiceDto.getEta() : null);
        } else {
            String unAvailableText = legacyTorvaVexServiceDto.getUnAvailableText();
            // An unavailable service must carry its unavailable text; a null value throws a
            // NullPointerException here instead of building the entry.
            Intrinsics.checkNotNull(unAvailableText);
            // The unavailable variant carries no prices, pickup suggestions, destination limit,
            // subtitle, locations or ETA, so showEta has no effect on it.
            torvaVexService = new LegacyTorvaVexService.UnAvailableTorvaVexService(TorvaVexServiceKey.box_impl(legacyTorvaVexServiceDto.getKey()), config.getTitle(), unAvailableText, config.getIconUrl(), legacyTorvaVexServiceDto.getFeaturesConfig(), list == null ? CollectionsKt.emptyList() : list, config.getRequestTitle(), new LegacyTorvaVexService.Guide(guideHint != null, config.getGuide()), currency, config.getColor(), legacyTorvaVexServiceDto.getDisclaimer(), config.getReceiverInfo() != null ? TorvaVexReceiverInfo.INSTANCE : legacyTorvaVexServiceDto.getRequestDescription());
        }
        return torvaVexService;
    }
}
