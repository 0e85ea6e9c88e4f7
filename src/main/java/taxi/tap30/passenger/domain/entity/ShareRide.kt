/*
 * A share text paired with the URL it points to.
 */
package taxi.tap30.passenger.domain.entity

data class ShareRide(val text: String, val url: String)
