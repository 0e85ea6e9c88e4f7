/*
 * Holds a single price change message as a plain value.
 */
package app.ride.setting.pricechange

data class PriceChangeResponseInfo(
    val message: String
)
