package app.loyalty;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.api.LoyaltyPurchasedItemDto;
import taxi.tap30.passenger.datastore.LoyaltyItemDetail;
import taxi.tap30.passenger.domain.entity.TimeEpoch;

import app.loyalty.model.LoyaltyPurchasedItem;

public final class LoyaltyMapperKt {
    public static final LoyaltyPurchasedItem mapToLoyaltyPurchasedItem(LoyaltyPurchasedItemDto dto) {
        TimeEpoch timeEpoch;
        Intrinsics.checkNotNullParameter(dto, "$this$mapToLoyaltyPurchasedItem");
        LoyaltyItemDetail item = dto.getItem();
        long purchaseDate_6cV_Elc = dto.getPurchaseDate_6cV_Elc();
        Number expirationDate = dto.getExpirationDate();
        // The expiration date is optional; a missing one stays null instead of becoming epoch
        // zero.
        if (expirationDate != null) {
            timeEpoch = TimeEpoch.box_impl(TimeEpoch.constructor_impl(expirationDate.longValue()));
        } else {
            timeEpoch = null;
        }
        // The purchase date passes through as a raw long, while the expiration is a boxed
        // TimeEpoch or null.
        return new LoyaltyPurchasedItem(item, purchaseDate_6cV_Elc, timeEpoch, null);
    }
}
