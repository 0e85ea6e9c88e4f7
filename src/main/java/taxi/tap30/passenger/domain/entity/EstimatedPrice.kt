/*
 * Serializable price range holding a minimum and a maximum numeric value.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class EstimatedPrice(
    val minPrice: Number,
    val maxPrice: Number
) : Serializable
