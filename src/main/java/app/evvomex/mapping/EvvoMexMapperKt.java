/*
 * Converts ride previews between a network form, an app form and an API form, and builds a
 * tokenized ride request from a preview. Each conversion copies origin and destination fields one
 * by one and rebuilds the coordinates. The optional price is mapped only when it is present.
 * Destination map titles are never carried across. The network-form conversions set the id, and on
 * the app side the service title, to null. The API-form conversion alone keeps the id and looks up
 * a service title in the cached app configuration.
 */
package app.evvomex.mapping;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.api.EvvoMexDto;
import taxi.tap30.passenger.CoordinatesNto;
import taxi.tap30.passenger.SmartPlaceNto;
import taxi.tap30.passenger.EvvoMexNto;
import taxi.tap30.passenger.SmartPriceNto;
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig;
import taxi.tap30.passenger.datastore.TorvaVexServiceKey;
import taxi.tap30.passenger.domain.entity.AppConfig;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

import app.ride.preview.Price;
import app.ride.preview.SmartPlace;
import app.ride.preview.EvvoMex;
import app.credit.repository.AppConfigRepository;
import app.util.ViewExtensionsKt;
import favorite.icon.FavoriteIconMapper;

public final class EvvoMexMapperKt {
   /**
    * The icon id is an Integer and is passed on unchanged, so the mapper alone decides what a
    * missing id resolves to.
    */
   public static final int getIconResource(EvvoMex preview) {
      Intrinsics.checkNotNullParameter(preview, "preview");
      return FavoriteIconMapper.INSTANCE.mapEvvoMexIconToResource(preview.getIconId());
   }

   public static final String getTitleOrShortAddress(SmartPlace place) {
      Intrinsics.checkNotNullParameter(place, "place");
      String title = place.getTitle();
      // Only a null title falls back to the short address. An empty title is returned as the empty
      // string.
      return title == null ? place.getShortAddress() : title;
   }

   public static final EvvoMex toEvvoMex(EvvoMexNto previewNto) {
      Intrinsics.checkNotNullParameter(previewNto, "previewNto");
      String originTitle = previewNto.getOrigin().getTitle();
      String originAddress = previewNto.getOrigin().getAddress();
      double originLatitude = previewNto.getOrigin().getLocation().getLatitude();
      double originLongitude = previewNto.getOrigin().getLocation().getLongitude();
      // Coordinates are rebuilt from latitude and longitude because the network side uses
      // CoordinatesNto and the app side uses Coordinates.
      Coordinates originLocation = new Coordinates(originLatitude, originLongitude);
      String originShortAddress = previewNto.getOrigin().getShortAddress();
      String originMapTitle = previewNto.getOrigin().getMapTitle();
      SmartPlace origin = new SmartPlace(originTitle, originAddress, originShortAddress, originLocation, originMapTitle);
      String destTitle = previewNto.getDestination().getTitle();
      String destAddress = previewNto.getDestination().getAddress();
      double destLatitude = previewNto.getDestination().getLocation().getLatitude();
      double destLongitude = previewNto.getDestination().getLocation().getLongitude();
      Coordinates destLocation = new Coordinates(destLatitude, destLongitude);
      String destShortAddress = previewNto.getDestination().getShortAddress();
      // Destination has no map title; the default value is used
      SmartPlace dest = new SmartPlace(destTitle, destAddress, destShortAddress, destLocation, "");
      boolean skipPreview = previewNto.getSkipPreview();
      // The network form's icon URL getter supplies the Integer that is stored as the preview's
      // icon id.
      Integer iconId = previewNto.getIconUrl();
      SmartPriceNto priceNto = previewNto.getPrice();
      Price price;
      // A missing price stays null. Such a preview later makes toTokenizeRideRequest return null.
      if (priceNto != null) {
         long passengerShare = priceNto.getPassengerShare();
         long discount = priceNto.getDiscount();
         Integer numberOfPassengers = priceNto.getNumberOfPassengers();
         price = new Price(passengerShare, discount, numberOfPassengers);
      } else {
         price = null;
      }

      String token = previewNto.getToken();
      String serviceKey = previewNto.getServiceName();
      // The id and the service title are left null, and the network form's service name becomes
      // the service key.
      return new EvvoMex(null, origin, dest, price, skipPreview, iconId, token, serviceKey, null);
   }

   public static final EvvoMexNto toEvvoMexNto(EvvoMex preview) {
      Intrinsics.checkNotNullParameter(preview, "preview");
      String originTitle = preview.getOrigin().getTitle();
      String originAddress = preview.getOrigin().getAddress();
      double originLatitude = preview.getOrigin().getLocation().getLatitude();
      double originLongitude = preview.getOrigin().getLocation().getLongitude();
      CoordinatesNto originLocation = new CoordinatesNto(originLatitude, originLongitude);
      String originShortAddress = preview.getOrigin().getShortAddress();
      String originMapTitle = preview.getOrigin().getMapTitle();
      SmartPlaceNto originNto = new SmartPlaceNto(originTitle, originAddress, originShortAddress, originLocation, originMapTitle);
      String destTitle = preview.getDestination().getTitle();
      String destAddress = preview.getDestination().getAddress();
      double destLatitude = preview.getDestination().getLocation().getLatitude();
      double destLongitude = preview.getDestination().getLocation().getLongitude();
      CoordinatesNto destLocation = new CoordinatesNto(destLatitude, destLongitude);
      String destShortAddress = preview.getDestination().getShortAddress();
      // The destination map title is always sent as an empty string. toEvvoMex ignores the
      // destination's map title, so it does not survive a round trip.
      SmartPlaceNto destNto = new SmartPlaceNto(destTitle, destAddress, destShortAddress, destLocation, "");
      boolean skipPreview = preview.getSkipPreview();
      Integer iconId = preview.getIconId();
      Price price = preview.getPrice();
      SmartPriceNto priceNto;
      if (price != null) {
         long passengerShare = price.getPassengerShare();
         long discount = price.getDiscount();
         Integer numberOfPassengers = price.getNumberOfPassengers();
         priceNto = new SmartPriceNto(passengerShare, discount, numberOfPassengers);
      } else {
         priceNto = null;
      }

      String token = preview.getToken();
      String serviceName = preview.getServiceKey();
      // The id is passed as null, so an id read from the API form is dropped when the preview is
      // stored in network form. The service key goes out as the service name.
      return new EvvoMexNto(null, originNto, destNto, priceNto, skipPreview, iconId, token, serviceName);
   }

   // Returns null when the preview carries no price
   public static final TokenizedRequestRideRequestDto toTokenizeRideRequest(EvvoMex preview) {
      Intrinsics.checkNotNullParameter(preview, "preview");
      String token = preview.getToken();
      Price price = preview.getPrice();
      Integer numberOfPassengers;
      int passengerCount;
      // The fallback matters only when a price exists but has no passenger count. For example,
      // numberOfPassengers 3 gives 3, and a null count gives 1.
      if (price != null && (numberOfPassengers = price.getNumberOfPassengers()) != null) {
         passengerCount = numberOfPassengers;
      } else {
         passengerCount = 1;
      }

      // The request carries the preview's single destination, wrapped in a one-element list.
      List destinations = CollectionsKt.listOf(preview.getDestination().getLocation());
      Coordinates origin = preview.getOrigin().getLocation();
      String serviceKey = preview.getServiceKey();
      // A null service key stays null; otherwise the raw string is wrapped as the service key type
      // before boxing.
      String rawServiceKey = serviceKey != null ? TorvaVexServiceKey.constructor_impl(serviceKey) : null;
      Price currentPrice = preview.getPrice();
      // The price is read again here, and without it no request is built. Only the passenger share
      // is sent; the discount is not part of the request.
      if (currentPrice != null) {
         long passengerShare = currentPrice.getPassengerShare();
         return new TokenizedRequestRideRequestDto(token, TorvaVexServiceKey.box_impl(rawServiceKey), origin,
                 destinations, passengerCount, null, null, passengerShare, null, 0, false);
      }

      return null;
   }

   public static final void updateHeight(View view, int height) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewExtensionsKt.setHeight(view, height);
      // Calling requestLayout makes the new height take effect on the next layout pass rather than
      // waiting for some unrelated change to trigger one.
      view.requestLayout();
   }

   /**
    * Unlike the network-form conversion, this one keeps the API id and can fill in the service
    * title.
    */
   public static final EvvoMex toEvvoMex(EvvoMexDto previewDto, AppConfigRepository appRepository) {
      Intrinsics.checkNotNullParameter(previewDto, "previewDto");
      Intrinsics.checkNotNullParameter(appRepository, "appRepository");
      String id = previewDto.getId();
      // Locations are passed through as they are instead of being rebuilt from latitude and
      // longitude.
      SmartPlace origin = new SmartPlace(previewDto.getOrigin().getTitle(),
              previewDto.getOrigin().getAddress(), previewDto.getOrigin().getShortAddress(),
              previewDto.getOrigin().getLocation(), previewDto.getOrigin().getMapTitle());
      SmartPlace dest = new SmartPlace(previewDto.getDestination().getTitle(),
              previewDto.getDestination().getAddress(), previewDto.getDestination().getShortAddress(),
              previewDto.getDestination().getLocation(), "");
      boolean skipPreview = previewDto.getSkipPreview();
      Integer iconId = previewDto.getIconId();
      // The price is mapped the same way as in the network-form conversion: a null price stays
      // null, and the passenger share, discount and passenger count are otherwise copied.
      EvvoMexDto.Price priceDto = previewDto.getPrice();
      Price price;
      if (priceDto != null) {
         long passengerShare = priceDto.getPassengerShare();
         long discount = priceDto.getDiscount();
         Integer numberOfPassengers = priceDto.getNumberOfPassengers();
         price = new Price(passengerShare, discount, numberOfPassengers);
      } else {
         price = null;
      }

      String token = previewDto.getToken();
      String serviceKey = previewDto.getServiceKey();
      // Service title comes from the cached app config, when available
      String serviceTitle = null;
      // The service key is read a second time to serve as the category key. The title stays null
      // if that key is null, if no app config is cached, or if the config has no entry for that
      // category.
      String categoryKey = previewDto.getServiceKey();
      if (categoryKey != null) {
         AppConfig cachedAppConfig = appRepository.getCachedAppConfig();
         if (cachedAppConfig != null) {
            TorvaVexServiceConfig serviceConfigForCategory = cachedAppConfig
                    .getServiceConfigForCategory(categoryKey);
            if (serviceConfigForCategory != null) {
               serviceTitle = serviceConfigForCategory.getTitle();
            }
         }
      }

      // Both service key and service title come from the same API key, so a preview whose key has
      // no config entry keeps its key but has a null title.
      return new EvvoMex(id, origin, dest, price, skipPreview,
              iconId, token, serviceKey, serviceTitle);
   }
}
