/*
 * Holds the text, icon URL and price that one service card shows.
 */
package app.ride.preview

data class ServiceCardData(
    val title: String,
    val price: ServiceCardPrice,
    val iconUrl: String,
    val subtitle: String,
    val currency: String
)
