/*
 * Wraps the purchaseHistory JSON array as a list of LoyaltyPurchasedItemDto items.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.LoyaltyPurchasedItemDto

data class PurchaseHistoryResponse(
    @SerializedName("purchaseHistory") val purchaseHistory: List<LoyaltyPurchasedItemDto>
)
