/*
 * Pairs a description with a subscription title as plain data.
 */
package app.ride.setting.pricechange

data class ProbablePriceChange(
    val description: String,
    val subscriptionTitle: String
)
