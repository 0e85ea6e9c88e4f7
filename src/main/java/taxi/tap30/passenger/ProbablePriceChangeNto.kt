/*
 * Serializable value holding a description text and a subscription title.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProbablePriceChangeNto(
    val description: String,
    val subscriptionTitle: String
): Serializable
