/*
 * Holds a version number together with a text and a url string.
 */
package taxi.tap30.passenger.domain.entity

data class TacInfo(
    val version: Int,
    val text: String,
    val url: String,
)
