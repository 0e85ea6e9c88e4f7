/*
 * Pairs an optional main suggested origin with an optional list of extra origins.
 */
package taxi.tap30

import androidx.annotation.Keep

import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class OldOriginSuggestion(
    val suggestedOrigin: Coordinates?,
    val additionalSuggestedOrigins: List<Coordinates>?
)
