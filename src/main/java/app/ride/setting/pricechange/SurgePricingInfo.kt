/*
 * Immutable surge-pricing notice: display text, importance flag, optional link and optional price
 * change.
 */
package app.ride.setting.pricechange

data class SurgePricingInfo(
    val title: String,
    val description: String,
    val isImportant: Boolean,
    val infoLink: String?,
    val dismissTitle: String,
    val probablePriceChange: ProbablePriceChange?
)
