/*
 * Converts a selected service card from TorvaVexViewModel into the preview ServiceCardData. Title
 * and icon URL come from the service config, while subtitle and currency text come from the card
 * itself. The price is converted through toServiceCardPrice.
 */
package app.torvavex;

import app.ride.preview.ServiceCardData;
import app.ride.preview.ServiceCardPrice;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import taxi.tap30.passenger.datastore.TorvaVexServicePrice;

public final class ServiceCardDataKt {

  @NotNull
  public static final ServiceCardData toServiceCardData(
      @NotNull
      TorvaVexViewModel.SelectedServiceCardData $this$toServiceCardData
  ) {
    Intrinsics.checkNotNullParameter($this$toServiceCardData, "$this$toServiceCardData");
    String title = $this$toServiceCardData.getServiceConfig().getTitle();
    TorvaVexServicePrice price = $this$toServiceCardData.getPrice();
    // A card with no price throws here, so only cards whose price is set can be converted.
    Intrinsics.checkNotNull(price);
    ServiceCardPrice cardPrice = toServiceCardPrice(price);
    String iconUrl = $this$toServiceCardData.getServiceConfig().getIconUrl();
    String subtitle = $this$toServiceCardData.getSubtitle();
    String currencyText = $this$toServiceCardData.getCurrency().getText();
    return new ServiceCardData(title, cardPrice, iconUrl, subtitle, currencyText);
  }

  @NotNull
  public static final ServiceCardPrice toServiceCardPrice(
      @NotNull
      TorvaVexServicePrice $this$toServiceCardPrice
  ) {
    Intrinsics.checkNotNullParameter($this$toServiceCardPrice, "$this$toServiceCardPrice");
    // Copies passenger share, number of passengers and discount, in that order, into
    // ServiceCardPrice, with no rounding or validation.
    return new ServiceCardPrice($this$toServiceCardPrice.getPassengerShare(),
            $this$toServiceCardPrice.getNumberOfPassengers(), $this$toServiceCardPrice.getDiscount());
  }
}
