/*
 * Builds the TorvaVex model from a TorvaVexDto by walking its categories and, inside each, its
 * services, keeping their order. Each service is combined with its entry in the stored services
 * config, the configured currency, surge info converted by PriceChangeMapperKt, and the welcome
 * items that HintsStore holds for its key. The config must already be loaded and must contain
 * every service key in the response, because either gap throws. Token, origin, destinations and
 * the timing fields are copied unchanged.
 */
package app.torvavex;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.datastore.ride.HintsStore;
import app.ride.TorvaVexConfigSource;
import feature.flags.FeatureFlags;
import app.home.viewmodel.AddressWithLocation;
import app.ride.setting.pricechange.PriceChangeMapperKt;
import app.ride.setting.pricechange.SurgePricingInfo;
import org.jetbrains.annotations.NotNull;
import taxi.tap30.passenger.datastore.PickUpSuggestions;
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import taxi.tap30.passenger.datastore.TorvaVexServicePrice;
import taxi.tap30.passenger.datastore.TorvaVexServicesConfig;
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem;
import taxi.tap30.passenger.datastore.SurgePricingInfoDto;
import taxi.tap30.passenger.domain.entity.Currency;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexCategoryDto;
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexCategoryKey;
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto;
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexServiceDto;

/**
 * Converts a ride preview response into the TorvaVex model, merging each service with its
 * stored config and welcome screens.
 */
public final class TorvaVexMapper {

  /**
   * Read twice for every service, once for the service config and once for the currency.
   */
  public final TorvaVexConfigSource torvaVexConfigStore;
  public final HintsStore hintsStore;

  public TorvaVexMapper(
      TorvaVexConfigSource torvaVexConfigDataStore,
      HintsStore hintsDataStore
  ) {
    Intrinsics.checkNotNullParameter(torvaVexConfigDataStore, "torvaVexConfigDataStore");
    Intrinsics.checkNotNullParameter(hintsDataStore, "hintsDataStore");
    this.torvaVexConfigStore = torvaVexConfigDataStore;
    this.hintsStore = hintsDataStore;
  }

  /**
   * Empty input is not rejected. A DTO with no categories yields a TorvaVex with an empty category
   * list.
   */
  @NotNull
  public final TorvaVex mapToTorvaVexData(
      @NotNull TorvaVexDto torvaVexDto
  ) {
    Intrinsics.checkNotNullParameter(torvaVexDto, "torvaVexDto");
    String token = torvaVexDto.getToken();
    Place origin = torvaVexDto.getOrigin();
    List<Place> destinations = torvaVexDto.getDestinations();
    Iterable categories = torvaVexDto.getCategories();
    // Sized to the source count when the source is a Collection, otherwise to 10. This only
    // pre-allocates and does not cap the list.
    ArrayList<TorvaVexCategory> mappedCategories =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));

    for (TorvaVexCategoryDto categoryDto : (Iterable<TorvaVexCategoryDto>) categories) {
      TorvaVexCategoryKey categoryKey = categoryDto.getKey();
      String categoryTitle = categoryDto.getTitle();
      Iterable services = categoryDto.getServices();
      ArrayList<TorvaVexService> mappedServices =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));

      for (TorvaVexServiceDto serviceDto : (Iterable<TorvaVexServiceDto>) services) {
        // Throws when the store has no config. If one service key is missing from
        // serviceCategories, the check below throws as well, so a single unknown service fails the
        // whole mapping.
        TorvaVexServicesConfig config = this.torvaVexConfigStore.getConfig();
        Intrinsics.checkNotNull(config);
        Object serviceConfig = config.getServiceCategories().get(serviceDto.getKey().getKey());
        Intrinsics.checkNotNull(serviceConfig);
        TorvaVexServiceConfig configDto = (TorvaVexServiceConfig) serviceConfig;
        // The config is read again for the currency code, and a new Currency is built per service
        // from it.
        TorvaVexServicesConfig currencyConfig = this.torvaVexConfigStore.getConfig();
        Intrinsics.checkNotNull(currencyConfig);
        String currencyCode = currencyConfig.getCurrency();
        Currency currency = new Currency(currencyCode);
        TorvaVexServiceKey serviceKey = serviceDto.getKey();
        boolean available = serviceDto.isAvailable();
        String notAvailableText = serviceDto.getNotAvailableText();
        String disclaimer = serviceDto.getDisclaimer();
        String subtitle = serviceDto.getSubtitle();
        List<TorvaVexServicePrice> prices = serviceDto.getPrices();
        Iterable pickupSuggestions = serviceDto.getPickupSuggestions();
        ArrayList<PickUpSuggestions> filteredSuggestions = new ArrayList<>();

        // Pickup suggestions are dropped when the ride request redesign is enabled.
        for (PickUpSuggestions suggestion : (Iterable<PickUpSuggestions>) pickupSuggestions) {
          if (!FeatureFlags.INSTANCE.isRideRequestRedesignEnabled().getEnabled()) {
            filteredSuggestions.add(suggestion);
          }
        }

        SurgePricingInfoDto surgePricingInfoDto = serviceDto.getSurgePricingInfo();
        // A service without surge data keeps null rather than a default value.
        SurgePricingInfo surgePricingInfo = surgePricingInfoDto != null
            ? PriceChangeMapperKt.toSurgePricingInfo(surgePricingInfoDto) : null;
        AddressWithLocation pickUpLocation = serviceDto.getPickUpLocation();
        List<AddressWithLocation> dropOffLocations = serviceDto.getDropOffLocations();
        // Looked up by the TorvaVexServiceKey object itself, not by its inner string as the config
        // is. No null check follows, so the value is passed on exactly as found.
        List<TorvaVexWelcomeItem> welcomeItems = (List) this.hintsStore.getTorvaVexServicesWelcomeScreens()
            .get(serviceDto.getKey());
        mappedServices.add(new TorvaVexService(configDto, currency, serviceKey, available, notAvailableText,
            disclaimer, subtitle, prices, filteredSuggestions, surgePricingInfo, pickUpLocation, dropOffLocations,
            welcomeItems));
      }

      // Each category keeps its key and title; only its services are rebuilt.
      mappedCategories.add(new TorvaVexCategory(categoryKey, categoryTitle, mappedServices));
    }

    // The timing values and the return flag are copied without range checks.
    int timeToLive = torvaVexDto.getTimeToLive();
    int waitingTime = torvaVexDto.getWaitingTime();
    boolean hasReturn = torvaVexDto.getHasReturn();
    return new TorvaVex(token, origin, destinations, mappedCategories, timeToLive, waitingTime, hasReturn);
  }
}
