/*
 * A suggested point with a title and icon address; preSelected defaults to false but is nullable.
 */
package taxi.tap30

import androidx.annotation.Keep

import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class SuggestedLocation(
    val id: String?,
    val location: Coordinates,
    val title: String,
    val iconUrl: String,
    val preSelected: Boolean? = false
)
