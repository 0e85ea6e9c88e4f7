/*
 * Carries a minimum and maximum price; Serializable so it can be stored or passed along.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EstimatedPrice(
    val minPrice: Number,
    val maxPrice: Number
) : Serializable
