/*
 * A suggested pickup point with its ETA improvement and walking distance, any of which may be
 * null.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class SuggestedPickup(
    val location: Coordinates?,
    val etaImprovement: Int?,
    val walkingDistance: Int?
) : Serializable
