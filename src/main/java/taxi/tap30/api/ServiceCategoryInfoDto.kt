/*
 * Gson maps one service category into this: its type, price list, car count and a suggested pickup
 * that may be null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ServiceCategoryInfoDto constructor(
    @SerializedName("serviceCategoryType") val serviceCategoryType: String,
    @SerializedName("priceInfos") val priceInfos: List<PriceInfoDto>,
    @SerializedName("numberOfcars") val numberOfcars: Int,
    @SerializedName("suggestedPickup") val suggestedPickup: SuggestedPickupDto?
)
