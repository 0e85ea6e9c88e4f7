/*
 * Prices, category name, car count and optional suggested pickup for a category.
 */
package taxi.tap30.passenger.domain.entity

data class ServiceCategoryInfo(
    val priceInfos: List<PriceInfo>,
    val serviceCategoryType: String,
    val numberOfcars: Int,
    val suggestedPickup: SuggestedPickup?
)
