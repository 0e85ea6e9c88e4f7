/*
 * Holds a title, description, image URL, and link label and target for in-ride news.
 */
package taxi.tap30.passenger.domain.entity

data class InRideNews(
    val title: String,
    val description: String,
    val imageUrl: String,
    val linkText: String,
    val linkUrl: String,
)
